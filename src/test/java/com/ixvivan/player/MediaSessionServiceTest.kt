package com.ixvivan.player

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaController

/** The player's media notification and the media buttons that reach its session. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MediaSessionServiceTest.SessionController::class])
class MediaSessionServiceTest {
    /** A controller that reads the one session of the test, as a device's controller reads its session. */
    @Implements(android.media.session.MediaController::class)
    class SessionController : ShadowMediaController() {
        @Implementation override fun getMetadata(): android.media.MediaMetadata? = sessionMetadata
        @Implementation override fun getPlaybackState(): android.media.session.PlaybackState? = sessionState
        @Implementation fun dispatchMediaButtonEvent(event: KeyEvent): Boolean = buttons.add(event.keyCode)
        companion object {
            var sessionMetadata: android.media.MediaMetadata? = null
            var sessionState: android.media.session.PlaybackState? = null
            val buttons = mutableListOf<Int>()
        }
    }

    private val app: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun notificationShowsTheSessionsControlsAndButtonsReachTheSession() {
        val metadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, "Episode 2")
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, "S1:E2").build()
        val state = PlaybackStateCompat.Builder()
            .setActions(PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_PLAY_PAUSE)
            .setState(PlaybackStateCompat.STATE_PLAYING, 0, 1f).build()
        val session = MediaSessionCompat(app, "player").apply { setMetadata(metadata); setPlaybackState(state) }
        SessionController.sessionMetadata = metadata.mediaMetadata as android.media.MediaMetadata
        SessionController.sessionState = state.playbackState as android.media.session.PlaybackState
        val controller = Robolectric.buildService(MediaSessionService::class.java,
            Intent("initNotification").putExtra("sessionToken", session.sessionToken)).create().startCommand(0, 1)
        val service = controller.get()

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1000)
        assertEquals("player", notification.channelId)
        assertEquals(listOf("pause", "next"), notification.actions.map { it.title.toString() })
        assertEquals(notification.extras.getCharSequence("android.title").toString(), "Episode 2")
        assertTrue(shadowOf(service).isLastForegroundNotificationAttached || shadowOf(service).lastForegroundNotification != null)

        val button = Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE))
        MediaButtonReceiver().onReceive(app, button)
        val relayed = shadowOf(app as android.app.Application).nextStartedService
        assertEquals(MediaSessionService::class.java.name, relayed.component?.className)
        controller.withIntent(relayed).startCommand(0, 2)
        assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_PAUSE), SessionController.buttons)
    }
}
