package notification

import android.app.PendingIntent
import androidx.core.app.NotificationCompat

/** Adapter, not AndroidX itself: NotificationCompat.Action, with R8's argument order (icon, intent, title). */
class NotificationAction(icon: Int, intent: PendingIntent?, title: CharSequence?) :
    NotificationCompat.Action(icon, title, intent)
