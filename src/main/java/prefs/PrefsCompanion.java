package prefs;

import android.content.Context;

import app.playback2.PrefsHolder;

/**
 * The companion of {@link PrefsHolder}: hands out the one holder of Flutter's shared preferences
 * ("FlutterSharedPreferences", where Dart's shared_preferences keeps its "flutter." keys).
 */
public final class PrefsCompanion {
    public final int kind;

    public PrefsCompanion(int kind) {
        this.kind = kind;
    }

    public static PrefsHolder getInstance(Context context) {
        PrefsHolder holder = PrefsHolder.instance;
        if (holder == null) {
            synchronized (PrefsHolder.instanceLock) {
                holder = PrefsHolder.instance;
                if (holder == null) {
                    holder = new PrefsHolder(context.getApplicationContext(), "FlutterSharedPreferences");
                    PrefsHolder.instance = holder;
                }
            }
        }
        return holder;
    }
}
