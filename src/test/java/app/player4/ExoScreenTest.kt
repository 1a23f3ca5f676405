package app.player4

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import com.ixvivan.hills.App
import com.ixvivan.hills.R
import com.ixvivan.player.exo.ExoPlayerActivity
import com.ixvivan.player.exo.ExoPlayerView
import com.ixvivan.player.models.ExoTrack
import com.ixvivan.player.models.PlayerDataBinder
import app.player.FindEntryContinuation
import app.player.PlaybackMarker
import app.player.ShowFormattedToast
import app.player.ShowToast
import app.player.buildPlayerOptions
import app.player.ui2.ProgressUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import playback.localPlaybackDataJson
import player.PlayerInstances
import server.EmbyServer
import java.time.Duration

/** The Exo screen needs a pro token; behind that check its view model plays the item. */
@RunWith(RobolectricTestRunner::class)
class ExoScreenTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val server = EmbyServer()

    /** A test that fails before it releases its view model leaves none behind for the next one (PlayerInstances key 0). */
    @After fun stop() { PlayerInstances.active.remove(0); server.close() }

    private fun launchData(playbackData: String = embyPlaybackDataJson(server)) = Bundle().apply {
        putBinder("playerDataBinder", PlayerDataBinder("""{"language":"en","subtitleStyle":{}}""", playbackData))
    }

    @Test
    fun withoutAProTokenTheExoScreenCloses() {
        val intent = Intent(app, ExoPlayerActivity::class.java).putExtra("data", launchData())
        val activity = Robolectric.buildActivity(ExoPlayerActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
    }

    /** Runs the main looper on Robolectric's clock ([step] at a time) until [done] holds, while Media3's playback thread works in real time. */
    private fun until(step: Long = 10, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step)); Thread.sleep(2)
        }
        return done()
    }

    /**
     * The Exo view model started on [data] as BasePlayerActivity.onCreate starts it, with the view ExoPlayerActivity.createPlayer
     * attaches; [pro] begins behind the licence check, with the session options of a pro user's config; [paused] pauses Media3
     * each time it is set to play, in the same call, so that the stand-in's one-second WAV (which Robolectric's AudioTrack
     * plays as fast as it is written) does not end, and the item close, before the test works.
     */
    private fun startExo(data: Bundle = launchData(), pro: Boolean = false, paused: Boolean = false): PlayerViewModel2 {
        val viewModel = ViewModelFactory(app, 0).create(PlayerViewModel2::class.java) as PlayerViewModel2
        val player = viewModel.player
        assertTrue(player.restore(null, data))
        assertFalse(viewModel.playerConfig.isPro)
        if (pro) player.player.sessionOptions = buildPlayerOptions(player.playerConfig.copy(isPro = true), player.playbackData, false)
        val session = player.player
        val view = ExoPlayerView(app, null).apply { this.player = session.exoPlayer }
        session.currentSession = view
        session.onSessionChanged(view)
        player.active = true
        if (paused) session.exoPlayer!!.addListener(object : Player.Listener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) { if (playWhenReady) session.exoPlayer!!.pause() }
        })
        viewModel.startPlayback()
        return viewModel
    }

    /** The events the view model sends the screen (toasts, closing), as they come. */
    private fun screenEvents(player: PlayerViewModel): List<PlaybackMarker> =
        mutableListOf<PlaybackMarker>().also { events -> CoroutineScope(Dispatchers.Unconfined).launch { player.eventChannel.collect { events += it } } }

    @Test
    fun behindTheCheckTheExoViewModelPlaysTheItemThroughMedia3() {
        val player = startExo().player
        val exo = player.player.exoPlayer!!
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

    /** A subtitle and an audio choice made as the panels make them, and a speed from the speed menu, reach ExoPlayer and come back in the state. */
    @Test
    fun trackChoicesAndASpeedReachExoPlayerAndTheState() {
        val viewModel = startExo(paused = true)
        val player = viewModel.player
        val exo = player.player.exoPlayer!!
        assertTrue(until { exo.playbackState == Player.STATE_READY && player.selectedTrackState.value.size == 3 })
        val subtitle = player.selectedTrackState.value.first { !it.isOff && !it.selected } as ExoTrack
        // The subtitle menu's row (DeferredAction kind 5) and the audio panel's choice.
        player.onTrackSelected(subtitle)
        player.selectTrack(player.audioTrackState.value.first { it.isOff })
        assertEquals(subtitle.trackGroup!!.mediaTrackGroup, exo.trackSelectionParameters.overrides.keys.single())
        assertTrue(C.TRACK_TYPE_AUDIO in exo.trackSelectionParameters.disabledTrackTypes)
        assertTrue(until { player.selectedTrackState.value.single { it.selected }.let { it is ExoTrack && it.id == subtitle.id } })
        assertTrue(until { player.audioTrackState.value.single { it.selected }.isOff })
        ProgressUpdater(1.5, viewModel).a()
        assertEquals(1.5f, exo.playbackParameters.speed)
        assertTrue(until { player.speedState.value == 1.5 })
        assertEquals(1.5, player.playerConfig.lastRate, 0.0)
        player.stopPlayback()
        player.release()
    }

    /** Behind the check, once the item plays the view model preloads the playlist's next episode on the session's preload manager. */
    @Test
    fun behindTheCheckTheNextEpisodeIsPreloaded() {
        val player = startExo(launchData(embyPlaybackDataJson(server, playlists = """["episode-2","episode-3"]""")), pro = true, paused = true).player
        val controller = player.player.preloadController
        assertTrue(until { controller.state.value == PreloadState.Complete })
        assertEquals("episode-3", player.pendingItem!!.item.id)
        assertTrue(controller.currentSource!!.localConfiguration!!.uri.toString().contains("/Videos/episode-3/stream"))
        // The next episode then plays from the preloaded source: its stream is not asked for again.
        val streamRequests = server.requests.count { it.path == "/Videos/episode-3/stream.wav" }
        player.playNext()
        val exo = player.player.exoPlayer!!
        assertTrue(until { exo.currentMediaItem?.localConfiguration?.uri.toString().contains("episode-3") && exo.playbackState == Player.STATE_READY })
        assertEquals(streamRequests, server.requests.count { it.path == "/Videos/episode-3/stream.wav" })
        player.stopPlayback()
        player.release()
    }

    /** A stream the server answers 404 is retried twice, then the view model shows the player error and closes the player. */
    @Test
    fun aStreamAnswered404EndsInThePlayerError() {
        val player = startExo(launchData(localPlaybackDataJson("${server.url}/emby/Videos/gone/stream.wav"))).player
        val events = screenEvents(player)
        // Media3 retries each load on Robolectric's clock before it reports the error.
        assertTrue(until(500) { player.released })
        assertEquals(listOf(ShowToast("Player Error: ERROR_CODE_IO_BAD_HTTP_STATUS"), FindEntryContinuation), events.takeLast(2))
    }

    /** The session's screenshot copies the shown frame with PixelCopy and saves it to the gallery, and says so. */
    @Test
    fun theScreenshotIsSavedToTheGallery() {
        val player = startExo(paused = true).player
        val events = screenEvents(player)
        val view = player.player.playerView!!
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(view)
        assertTrue(until { view.videoSurfaceView!!.width > 0 })
        player.player.reset()
        assertTrue(until { events.any { it is ShowFormattedToast } })
        assertEquals(R.string.saveSuccess, events.filterIsInstance<ShowFormattedToast>().single().resId)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(app.contentResolver).insertStatements.single().uri)
        player.stopPlayback()
        player.release()
    }
}
