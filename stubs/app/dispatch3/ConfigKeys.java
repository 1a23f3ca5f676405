package app.dispatch3;

import measurement.ConfigEntry;

/**
 * Stand-in for Google Analytics for Firebase's internal flags (Play services measurement is not in the
 * build's dependencies).
 */
public final class ConfigKeys {
    private ConfigKeys() {}

    /** Whether the app receiver acts on TRIGGERS_AVAILABLE; off unless the server turns it on. */
    public static final ConfigEntry<Boolean> TRIGGERS_ENABLED = new ConfigEntry<>("measurement.triggers.enabled", false);

    /** The flag values of the running app. */
    public static final class Config {
        /** The flag's value for the app; appId is ignored here, as no server sends per-app values. */
        public boolean getBoolean(String appId, ConfigEntry<Boolean> entry) {
            return entry.get(null);
        }
    }
}
