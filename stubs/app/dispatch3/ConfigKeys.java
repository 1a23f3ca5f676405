package app.dispatch3;

/**
 * Stand-in for Google Analytics for Firebase's internal flag names (Play services measurement is not in
 * the build's dependencies).
 */
public final class ConfigKeys {
    private ConfigKeys() {}

    /** Whether the app receiver acts on TRIGGERS_AVAILABLE. */
    public static final String TRIGGERS_ENABLED = "measurement.triggers.enabled";

    /** The flags of one app, read by name; an unset flag is false. */
    public static final class Config {
        private final java.util.Map<String, Boolean> flags = new java.util.HashMap<>();

        public void setBoolean(String key, boolean value) {
            flags.put(key, value);
        }

        /** The flag's value; appId is ignored here, as every flag is global. */
        public boolean getBoolean(String appId, String key) {
            return Boolean.TRUE.equals(flags.get(key));
        }
    }
}
