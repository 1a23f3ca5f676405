package settings;

/** Stand-in: the settings ActionSink kind 3 receives (its general part's values). No app code makes one. */
public final class Settings {
    public static final class General {
        public final Object values;

        public General(Object values) {
            this.values = values;
        }
    }

    public final General general;

    public Settings(General general) {
        this.general = general;
    }
}
