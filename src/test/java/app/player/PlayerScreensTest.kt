package app.player

import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.view.SurfaceView
import androidx.test.core.app.ApplicationProvider
import com.ixvivan.hills.App
import com.ixvivan.hills.R
import com.ixvivan.player.models.PlayerDataBinder
import com.ixvivan.player.mpv.MpvPlayerActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import player.MpvLibAccess
import playback.embyPlaybackDataJson
import server.EmbyServer

/** P01: a player screen opens from the launch intent that PlayerPlugin builds and plays the item through its engine. */
@RunWith(RobolectricTestRunner::class)
class PlayerScreensTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val server = EmbyServer()

    @After fun stop() = server.close()

    private fun launchIntent(activity: Class<*>, playbackData: String, config: String) = Intent(app, activity).putExtra("data", Bundle().apply {
        putBinder("playerDataBinder", PlayerDataBinder(config, playbackData))
    })

    /** Opens the mpv screen and lets it play for a few seconds. */
    private fun openMpvScreen(playbackData: String = embyPlaybackDataJson(server),
                              config: String = """{"language":"en","subtitleStyle":{}}"""): ActivityController<MpvPlayerActivity> {
        val controller = Robolectric.buildActivity(MpvPlayerActivity::class.java, launchIntent(MpvPlayerActivity::class.java, playbackData, config)).setup()
        // Robolectric's window system makes no surface: the test plays its part and hands the mpv view its surface.
        val holder = shadowOf(controller.get().findViewById<SurfaceView>(R.id.player)).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        return controller
    }

    /** Leaves the screen as the back key does: it finishes and is torn down. */
    private fun leave(controller: ActivityController<MpvPlayerActivity>) {
        controller.get().finish()
        controller.pause().stop().destroy()
    }

    @Test
    fun theMpvScreenRestoresTheItemLoadsItsStreamAndReportsTheStopWhenLeft() {
        val controller = openMpvScreen()
        val activity = controller.get()
        assertEquals("episode-2", activity.viewModel.player.playableItemState.value.id)
        val path = MpvLibAccess.lib?.getPropertyString("path")
        assertTrue(path.toString(), path?.startsWith(server.url + "/emby/Videos/episode-2/stream") == true)
        // Leaving the screen stops playback and reports it to the server.
        leave(controller)
        repeat(20) { if ("stopped" !in server.playbackReports.map { it.event }) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }
        assertEquals(listOf("start", "stopped"), server.playbackReports.map { it.event }.filter { it != "progress" })
    }

    /** J13: headphones unplugged (AUDIO_BECOMING_NOISY) pause the playing item. */
    @Test
    fun becomingNoisyPausesPlayback() {
        val controller = openMpvScreen()
        assertEquals("no", MpvLibAccess.lib?.getPropertyString("pause"))
        app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals("yes", MpvLibAccess.lib?.getPropertyString("pause"))
        leave(controller)
    }

    /** P03: a local file opens in the mpv screen as its own playable item. */
    @Test
    fun aLocalFileIsLoadedFromItsPath() {
        val file = File(app.filesDir, "clip.wav").apply { writeBytes(EmbyServer.WAV) }
        val controller = openMpvScreen("""{"type":"local","position":null,"audioStreamIndex":null,"subtitleStreamIndex":null,"secondarySubtitleStreamIndex":null,
            "playerColor":{"primary":1,"onPrimary":2,"secondary":3,"onSecondary":4,"surface":5,"onSurface":6},"userAgent":"Hills/1.0",
            "filePath":"${file.path}","playlists":null}""")
        assertEquals(file.path, MpvLibAccess.lib?.getPropertyString("path"))
        leave(controller)
    }

    /** J12: with background mode PiPPlay, leaving the playing screen enters picture-in-picture. */
    @Test
    fun leavingWithPipPlayEntersPictureInPicture() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val controller = openMpvScreen(config = """{"language":"en","subtitleStyle":{},"backgroundMode":"pipPlay"}""")
        controller.userLeaving()
        assertTrue(controller.get().isInPictureInPictureMode)
        leave(controller)
    }
}
