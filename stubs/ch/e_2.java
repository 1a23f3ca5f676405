package ch;

import androidx.datastore.preferences.core.Preferences;

/** Plain stand-in for Firebase's heartbeat-storage read (not among the dependencies) under R8's `ch.e_2`: a = the value under key, or the default. */
public final class e_2 {
    private e_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object a(Preferences preferences, Preferences.Key key, Object defaultValue) {
        Object value = preferences.get(key);
        return value != null ? value : defaultValue;
    }
}
