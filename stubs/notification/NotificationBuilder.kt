package notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

/**
 * Adapter, not AndroidX itself: androidx.core's NotificationCompat.Builder under the name the media
 * session service uses, with its R8-renamed members mapped onto the Builder's own setters and fields.
 */
open class NotificationBuilder(context: Context, channelId: String) :
    NotificationCompat.Builder(context, channelId) {

    /** mContext */
    val context: Context get() = mContext

    /** mActions */
    val actions: ArrayList<NotificationCompat.Action> get() = mActions

    /** getPriority / setPriority */
    var priority: Int
        @JvmName("priorityValue") get() = getPriority()
        set(value) {
            setPriority(value)
        }

    /** getColor / setColor */
    var color: Int
        @JvmName("colorValue") get() = getColor()
        set(value) {
            setColor(value)
        }

    /** setContentTitle */
    var contentTitle: CharSequence? = null
        set(value) {
            field = value
            setContentTitle(value)
        }

    /** setContentText */
    var contentText: CharSequence? = null
        set(value) {
            field = value
            setContentText(value)
        }

    /** setLargeIcon (mLargeIcon) */
    var largeIcon: IconCompat? = null
        set(value) {
            field = value
            setLargeIcon(value?.toIcon(mContext))
        }

    /** setContentIntent */
    var contentIntent: PendingIntent? = null
        set(value) {
            field = value
            setContentIntent(value)
        }

    /** The Builder's private setFlag, through the public setters of the flags it is called with. */
    fun setFlag(mask: Int, value: Boolean) {
        when (mask) {
            Notification.FLAG_ONGOING_EVENT -> setOngoing(value)
            Notification.FLAG_ONLY_ALERT_ONCE -> setOnlyAlertOnce(value)
            Notification.FLAG_AUTO_CANCEL -> setAutoCancel(value)
            else -> throw IllegalArgumentException("flag $mask")
        }
    }

    companion object {
        /** limitCharSequenceLength: setContentTitle and setContentText apply it themselves. */
        @JvmStatic
        fun clipText(text: CharSequence?): CharSequence? = text
    }
}
