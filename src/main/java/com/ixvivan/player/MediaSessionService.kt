/*
 * Runs the playback notification as a started service driven by intent actions. "initNotification"
 * stores the MediaSessionCompat token, creates the player channel on API 26+, posts the
 * notification and moves the service to the foreground. "updateNotification" rebuilds and reposts
 * the notification. ACTION_MEDIA_BUTTON intents have their KeyEvent dispatched to the session.
 * Every path reads the session through a MediaControllerCompat on the stored token, so nothing
 * happens until initNotification has supplied one.
 */
package com.ixvivan.player

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.os.Parcelable
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent

import androidx.core.graphics.drawable.IconCompat

import com.ixvivan.hills.R

import app.player.PipHelper

import media.MediaButtonIntents

import notification.ForegroundCompat
import notification.MediaStyle
import notification.NotificationAction
import notification.NotificationBuilder

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class MediaSessionService : Service() {
    
    /**
     * Resolved lazily on first use, once the service has a Context.
     */
    private val notificationManager by lazy {(getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)}
    /**
     * Set only by initNotification and then kept. While it is null, building notifications and
     * handling buttons both return without doing anything.
     */
    private var sessionToken: MediaSessionCompat.Token? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Any exception from the branches below is printed and swallowed, so a bad intent or a
        // missing KeyEvent does not crash the service.
        try {
            val action = intent?.action ?: return super.onStartCommand(intent, flags, startId)
            if (intent == null) return super.onStartCommand(intent, flags, startId)
            when (action) {
                Intent.ACTION_MEDIA_BUTTON -> {
                    handleMediaButton(intent)
                }
                "initNotification" -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // API 34+ uses the typed getParcelableExtra. Older levels use a safe cast,
                        // which leaves the token null if the extra has another type.
                        sessionToken = intent.getParcelableExtra("sessionToken", MediaSessionCompat.Token::class.java)
                    } else {
                        sessionToken = intent.getParcelableExtra<Parcelable>("sessionToken") as? MediaSessionCompat.Token
                    }
                    // The channel is created on every init and update; creating a channel that
                    // already exists with the same id does not duplicate it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        PipHelper.warmUpPip()
                        // Create the NotificationChannel.
                        val channel = PipHelper.createPlayerChannel()
                        notificationManager.createNotificationChannel(channel)
                    }
                    val builder = buildNotification()
                    // Without a token, nothing is posted and the service is not moved to the
                    // foreground.
                    if (builder != null) {
                        notificationManager.notify(DEFAULT_ID, builder.build())
                        // A second instance is built from the same builder for startForeground.
                        val notification = builder.build()
                        // The media-playback service type exists only from API 29; below that, 0
                        // is passed and the legacy call ignores it.
                        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK else 0
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            ForegroundCompat.startForegroundApi34(this, notification, type);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // For Android Q and above, specify the foreground service type
                            ForegroundCompat.startForegroundApi29(this, notification, type);
                        } else {
                            // For Android P and below, use the legacy method
                            startForeground(DEFAULT_ID, notification);
                        }
                    }
                }
                "updateNotification" -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        PipHelper.warmUpPip()
                        // Create the NotificationChannel.
                        val channel = PipHelper.createPlayerChannel()
                        notificationManager.createNotificationChannel(channel)
                    }
                    val notification = buildNotification()?.build()
                    if (notification != null) {
                        notificationManager.notify(DEFAULT_ID, notification)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Returns null when no token is set. Otherwise it reads fresh metadata and playback state from
     * the session on every call.
     */
    private fun buildNotification(): NotificationBuilder? {
        
        val token = sessionToken ?: return null

        val controller = MediaControllerCompat(this, token)

        val metadata = controller.getMetadata()
        val state = controller.getPlaybackState()
        val builder = NotificationBuilder(this, "player")
        // High priority and FLAG_ONLY_ALERT_ONCE keep the notification prominent without
        // re-alerting on each update.
        builder.priority = Notification.PRIORITY_HIGH
        builder.color = Color.WHITE
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true)
        val style = MediaStyle(1)
        style.sessionToken = token
        builder.setStyle(style)
        builder.contentTitle = NotificationBuilder.clipText(metadata.description.title)
        builder.contentText = NotificationBuilder.clipText(metadata.description.subtitle)
        var largeIcon: Bitmap? = metadata.description.iconBitmap
        if (largeIcon != null) {
            // Older API levels do not scale the large icon down themselves
            if (Build.VERSION.SDK_INT < 27) {
                val resources = builder.context.resources
                val width: Int =
                    resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width)
                val height: Int =
                    resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height)
                if (largeIcon.width > width || largeIcon.height > height) {
                    // max(1, …) keeps the division away from a zero dimension.
                    val scale = min(
                        width.toDouble() / max(1, largeIcon.width).toDouble(),
                        height.toDouble() / max(1, largeIcon.height).toDouble()
                    )
                    largeIcon = Bitmap.createScaledBitmap(
                        largeIcon, ceil(largeIcon.width * scale).toInt(),
                        ceil(largeIcon.height * scale).toInt(), true
                    )
                }
            }
            builder.largeIcon =
                IconCompat.createWithBitmap(
                    largeIcon
                )
        }
        builder.setSmallIcon(R.drawable.ic_notification)
        // Bit masks tested against the session's advertised actions and passed to
        // MediaButtonIntents.create.
        val K_ACTION_NEXT: Int = 32
        val K_ACTION_PREV: Int = 16
        val K_ACTION_PAUSE_MEDIA: Int = 512


        builder.contentIntent = controller.getSessionActivity()
        
        // Previous and next appear only when the session advertises those bits; the play/pause
        // button is always added, so there are two or three actions.
        if ((state.getActions() and K_ACTION_PREV.toLong() != 0L)) {
            val action = "previous"
            val svcIntent = MediaButtonIntents.create(this, K_ACTION_PREV.toLong())
            builder.actions.add(NotificationAction(R.drawable.skip_previous, svcIntent, action))
        }
        // Playing shows pause and any other state shows play; both send the same play/pause
        // intent.
        val drawable = if (state.getState() == PlaybackStateCompat.STATE_PLAYING) R.drawable.pause else R.drawable.play
        val action = if (state.getState() == PlaybackStateCompat.STATE_PLAYING) "pause" else "play"
        val svcIntent = MediaButtonIntents.create(this, K_ACTION_PAUSE_MEDIA.toLong())
        builder.actions.add(NotificationAction(drawable, svcIntent, action))
        if ((state.getActions() and K_ACTION_NEXT.toLong() != 0L)) {
            val action = "next"
            val svcIntent = MediaButtonIntents.create(this, K_ACTION_NEXT.toLong())
            builder.actions.add(NotificationAction(R.drawable.skip_next, svcIntent, action))
        }
        // Marked as ongoing so it stays in place while playback is active.
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true)
        return builder
    }

    /**
     * Buttons that arrive before a token exists are ignored. A missing KeyEvent throws, and
     * onStartCommand catches and prints it.
     */
    private fun handleMediaButton(intent: Intent) {
        val token = sessionToken ?: return

        val controller = MediaControllerCompat(this, token)
        val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT, KeyEvent::class.java) else intent.getParcelableExtra<Parcelable>(Intent.EXTRA_KEY_EVENT) as? KeyEvent
        if(event == null) {
            throw IllegalArgumentException("KeyEvent may not be null");
        }
        controller.dispatchMediaButtonEvent(event)
    }

    companion object {
        /**
         * The id used for every notify call and for the legacy startForeground, so each repost
         * replaces the previous notification.
         */
        private const val DEFAULT_ID = 1000
    }
}
