package app.playback2

import androidx.test.core.app.ApplicationProvider
import com.ixvivan.hills.App
import com.ixvivan.player.models.UpdatePlayerConfig
import example.Dart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import playback.dartEngine
import playback.embySession
import playback.testPlayerConfig
import server.EmbyServer
import java.util.Date
import kotlin.time.Duration.Companion.seconds

/** The native side's calls to Dart on com.ixvivan.player, through the engine cached as "default_engine". */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (a fresh process): the program reads the channel once per process (MediaUtils.lazyDelegate).
@Config(instrumentedPackages = ["app.player.MediaUtils"])
class CallsToDartTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val dart = Dart(dartEngine).apply { listen("com.ixvivan.player") }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val server = EmbyServer(false)

    @After fun stop() { scope.cancel(); server.close() }

    @Test
    fun thePlayerConfigGoesToDartAsJson() {
        PlayerConfigBridge.sendPlayerConfig(UpdatePlayerConfig(lastRate = 1.5, rememberBrightness = 0.4))
        assertEquals(listOf("""com.ixvivan.player updatePlayerConfig {"lastRate":1.5,"rememberBrightness":0.4}"""), dart.received)
    }

    @Test
    fun traktHistoryIsAddedOnceAtTheWatchedThresholdAndItemUpdatesCarryTheIntroFlag() {
        val session = embySession(app, server, testPlayerConfig(), scope)
        fun at(seconds: Int) = session.onProgress(PlaybackStatus(Date(), false, seconds.seconds, 1440.seconds, 1.0, 0, 0, "episode-2", "", ""))

        session.sendItemUpdate()
        at(1100); at(1142); at(1300)
        session.sendItemUpdate()
        assertEquals(listOf("updateItem [3, false]", "addTraktHistory", "updateItem [3, true]"),
            dart.received.map { it.removePrefix("com.ixvivan.player ").substringBefore(" [3, {") })
        assertTrue(dart.received[1], dart.received[1].startsWith("com.ixvivan.player addTraktHistory [3, {") && "\"Id\":\"episode-2\"" in dart.received[1])
    }
}
