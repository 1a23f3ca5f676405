package settings;

/** Stand-in: where a settings update comes from (ActionSink kind 3, a library collector R8 merged there). */
public enum SettingsSource {
    GENERAL
}
