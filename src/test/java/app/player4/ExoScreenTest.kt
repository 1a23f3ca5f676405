package app.player4

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import com.ixvivan.hills.App
import com.ixvivan.player.exo.ExoPlayerActivity
import com.ixvivan.player.exo.ExoPlayerView
import com.ixvivan.player.models.PlayerDataBinder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.embyPlaybackDataJson
import server.EmbyServer
import java.time.Duration

/** P06 and the licence rule of P01: the Exo screen needs a pro token; behind that check its view model plays the item. */
@RunWith(RobolectricTestRunner::class)
class ExoScreenTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val server = EmbyServer()

    @After fun stop() = server.close()

    private fun launchData() = Bundle().apply {
        putBinder("playerDataBinder", PlayerDataBinder("""{"language":"en","subtitleStyle":{}}""", embyPlaybackDataJson(server)))
    }

    @Test
    fun withoutAProTokenTheExoScreenCloses() {
        val intent = Intent(app, ExoPlayerActivity::class.java).putExtra("data", launchData())
        val activity = Robolectric.buildActivity(ExoPlayerActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
    }

    /** Runs the main looper on Robolectric's clock until [done] holds, while Media3's playback thread works in real time. */
    private fun until(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(2)
        }
        return done()
    }

    @Test
    fun behindTheCheckTheExoViewModelPlaysTheItemThroughMedia3() {
        val viewModel = ViewModelFactory(app, 0).create(PlayerViewModel2::class.java) as PlayerViewModel2
        val player = viewModel.player
        assertTrue(player.restore(null, launchData()))
        assertFalse(viewModel.playerConfig.isPro)
        // As BasePlayerActivity.onCreate starts it, with the view ExoPlayerActivity.createPlayer attaches.
        val session = player.player
        val view = ExoPlayerView(app, null).apply { this.player = session.exoPlayer }
        session.currentSession = view
        session.onSessionChanged(view)
        player.active = true
        viewModel.startPlayback()

        val exo = session.exoPlayer!!
        assertTrue(until { exo.currentMediaItem != null })
        assertTrue(exo.currentMediaItem!!.localConfiguration!!.uri.toString().contains("/emby/Videos/episode-2/stream"))
        // The stand-in's WAV lasts a second, so the state is read while Media3 holds it ready.
        assertTrue(until { exo.playbackState == Player.STATE_READY && player.audioTrackState.value.isNotEmpty() && player.durationSeconds.value > 0 })
        assertEquals(exo.playWhenReady, player.playingState.value)
        assertEquals(exo.duration / 1000, player.durationSeconds.value.toLong())
        // Each list holds the "off" entry and the groups Media3 reports: the WAV's audio, the two external subtitles.
        assertEquals(exo.currentTracks.groups.count { it.type == C.TRACK_TYPE_AUDIO } + 1, player.audioTrackState.value.size)
        assertEquals(exo.currentTracks.groups.count { it.type == C.TRACK_TYPE_TEXT } + 1, player.selectedTrackState.value.size)
        player.stopPlayback()
        player.release()
    }
}
