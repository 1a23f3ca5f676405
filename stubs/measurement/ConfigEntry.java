package measurement;

/**
 * Stand-in for one of Google Analytics for Firebase's internal flags (Play services measurement is not in
 * the build's dependencies): a name and the value it has when no server value overrides it.
 */
public final class ConfigEntry<T> {
    public final String name;
    private final T defaultValue;

    public ConfigEntry(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The override when one is given, else the default. */
    public T get(T override) {
        return override != null ? override : defaultValue;
    }
}
