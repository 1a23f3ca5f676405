package app.playback2

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * The player's tamper check. This is a release build, so an installed package marked debuggable
 * (ApplicationInfo.FLAG_DEBUGGABLE) has been rebuilt or altered. The first time that is seen is kept
 * in the app's SharedPreferences; BasePlayer.restore refuses to play 24 hours after it.
 */
object TamperChecker {
    private const val PREFS = "tamper_check"
    private const val KEY_DETECTED_AT = "detectedAt"

    /** [detected]: the installed package is debuggable now; [detectedAt]: when that was first seen (ms), or null. */
    class Snapshot(val detected: Boolean, val detectedAt: Long?)

    @JvmStatic
    fun check(context: Context): Snapshot {
        val detected = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        var detectedAt = prefs.getLong(KEY_DETECTED_AT, 0L).takeIf { it > 0L }
        if (detected && detectedAt == null) {
            detectedAt = System.currentTimeMillis()
            prefs.edit().putLong(KEY_DETECTED_AT, detectedAt).apply()
        }
        return Snapshot(detected, detectedAt)
    }
}
