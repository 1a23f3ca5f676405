package kh;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Map;
import java.util.Set;

/**
 * Plain stand-in for Firebase's heartbeat storage (firebase-common's HeartBeatInfoStorage, not among the
 * dependencies) under R8's `kh.h_2`, whose store step R8 merged into androidx.datastore.core.j (kind 9): the count
 * key c, the last-used-date key d, and c(preferences, date) = the key of the set that holds that date.
 * Nothing in the build makes one.
 */
public final class h_2 {
    public static final Preferences.Key c = preferences.PreferenceKeys.activeCount;
    public static final Preferences.Key d = PreferencesKeys.stringKey("last-used-date");

    public static Preferences.Key c(Preferences preferences, String date) {
        for (Map.Entry<Preferences.Key<?>, Object> entry : preferences.asMap().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set<?>) entry.getValue()).contains(date)) {
                return PreferencesKeys.stringSetKey(entry.getKey().getName());
            }
        }
        return null;
    }
}
