// Plain stand-in for Firebase's heartbeat storage keys (firebase-common's HeartBeatInfoStorage, not
// among the dependencies), whose DataStore cleanup R8 merged into app.player3.MediaLambdas (kind 2):
// the stored heartbeat count and the UTC day a heartbeat belongs to.
package preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PreferenceKeys {
    companion object {
        @JvmField
        val activeCount: Preferences.Key<Long> = longPreferencesKey("fire-count")

        @JvmStatic
        fun bucketOf(millis: Long): String =
            SimpleDateFormat("yyyy-MM-dd", Locale.UK).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))
    }
}
