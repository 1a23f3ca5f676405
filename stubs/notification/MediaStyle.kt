package notification

import android.support.v4.media.session.MediaSessionCompat

/**
 * Adapter, not AndroidX itself: androidx.media's NotificationCompat.MediaStyle under the name the
 * media session service uses. The int is an R8 leftover that the style does not take.
 */
class MediaStyle(@Suppress("UNUSED_PARAMETER") kind: Int) : androidx.media.app.NotificationCompat.MediaStyle() {
    /** setMediaSession (mToken) */
    var sessionToken: MediaSessionCompat.Token? = null
        set(value) {
            field = value
            setMediaSession(value)
        }
}
