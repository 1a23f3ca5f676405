/*
 * Wraps one named SharedPreferences file opened through the given context.
 */
package app.playback2;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PrefsCompanion;
import runtime.Intrinsics;

public final class PrefsHolder {
    public final SharedPreferences prefs;
    public static volatile PrefsHolder instance;
    public static final PrefsCompanion instanceLock = new PrefsCompanion(2);

    public PrefsHolder(Context context, String name) {
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }
}
