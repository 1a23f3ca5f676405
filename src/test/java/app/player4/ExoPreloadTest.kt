package app.player4

import android.os.Looper
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.test.core.app.ApplicationProvider
import com.ixvivan.hills.App
import com.ixvivan.player.models.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mediapreload.ExoPreloader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.embySession
import playback.testPlayerConfig
import server.EmbyServer
import java.time.Duration

/** The next item preloaded on Media3's DefaultPreloadManager through PreloadController and PreloadHolder. */
@RunWith(RobolectricTestRunner::class)
class ExoPreloadTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val server = EmbyServer(false)
    private val controller = PreloadController()

    @After fun stop() { controller.close(); scope.cancel(); server.close() }

    /** The preload manager as ExoPlayerSession wires it (its target status, firebase.core.f_2 kind 9, is not in the build). */
    private fun wire() {
        val manager = DefaultPreloadManager.Builder(app) { DefaultPreloadManager.PreloadStatus.PRELOAD_STATUS_TRACKS_SELECTED }
            .setRenderersFactory(ExtensionRenderersFactory(app)).build()
        controller.preloadPlayer = ExoPreloader(manager)
        manager.addListener(PreloadHolder(controller))
    }

    /** Episode 2's stream as the Emby session resolves it. */
    private fun media(): Media = runBlocking {
        val session = embySession(app, server, testPlayerConfig(), scope)
        session.prepareItem(session.currentItemState.value, null, null, null, null, null, null, null).first() as Media
    }

    private fun settled(): PreloadState {
        val deadline = System.currentTimeMillis() + 15_000
        while (controller.state.value == PreloadState.Preloading && System.currentTimeMillis() < deadline) {
            // Media3 retries a failed load after a delay on Robolectric's clock, so the clock moves on as the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }
        return controller.state.value as PreloadState
    }

    @Test
    fun theNextStreamIsPreloadedFromIdleToComplete() {
        wire()
        val media = media()
        assertEquals(PreloadState.Idle, controller.state.value)
        controller.preload(media)
        assertEquals(PreloadState.Preloading, controller.state.value)
        val source = controller.currentSource!!.localConfiguration!!
        assertEquals(media.url, source.uri.toString())
        assertEquals(media.externalSubtitleTracks!!.map { it.lang to it.url }, source.subtitleConfigurations.map { it.language to it.uri.toString() })
        assertEquals(PreloadState.Complete, settled())
    }

    @Test
    fun aDeadUrlEndsInErrorAndAClosedControllerPreloadsNothing() {
        wire()
        val media = media()
        controller.preload(media.copy(url = media.url.replace("episode-2", "gone")))
        assertEquals(PreloadState.Error, settled())
        controller.close()
        controller.preload(media)
        assertEquals(PreloadState.Idle, controller.state.value)
    }
}
