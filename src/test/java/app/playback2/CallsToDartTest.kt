package app.playback2

import androidx.test.core.app.ApplicationProvider
import app.net.ServiceHolder
import com.ixvivan.hills.App
import com.ixvivan.player.models.EmbyPlaybackData
import com.ixvivan.player.models.PlaybackData
import com.ixvivan.player.models.PlayerConfig
import com.ixvivan.player.models.UpdatePlayerConfig
import example.Dart
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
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
import playback.EmbyPlaybackSession
import server.EmbyServer
import java.net.URL
import java.util.Date
import kotlin.time.Duration.Companion.seconds

/** J10: the native side's calls to Dart on com.ixvivan.player, through the engine cached as "default_engine". */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (a fresh process): the program reads the channel once per process (MediaUtils.lazyDelegate).
@Config(instrumentedPackages = ["app.player.MediaUtils"])
class CallsToDartTest {
    companion object {
        // One engine for the process, as the channel the program holds is bound to the first one.
        private val engine by lazy { FlutterEngine(ApplicationProvider.getApplicationContext(), arrayOf("--enable-impeller=false")) }
    }

    private val app: App = ApplicationProvider.getApplicationContext()
    private val dart = Dart(engine).apply { FlutterEngineCache.getInstance().put("default_engine", engine); listen("com.ixvivan.player") }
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
        val moshi = PlayerConfigBridge.moshi
        val config = moshi.adapter(PlayerConfig::class.java).fromJson("""{"language":"en","subtitleStyle":{}}""")!!
        val item = URL("${server.url}/Users/${server.userId}/Items/episode-2").readText()
        val data = moshi.adapter(PlaybackData::class.java).fromJson(
            """{"type":"emby","position":null,"audioStreamIndex":null,"subtitleStreamIndex":null,"secondarySubtitleStreamIndex":null,
               "playerColor":{"primary":1,"onPrimary":2,"secondary":3,"onSecondary":4,"surface":5,"onSurface":6},
               "userAgent":"Hills/1.0","embyServerId":3,"embyServerUrl":"${server.url}","isJellyfin":false,"embyUserId":"${server.userId}",
               "accessToken":"tok","sourceId":null,"requestParameters":{},"deviceId":"dev","deviceProfile":{"DeviceProfile":{"MaxStaticBitrate":100000000,"MaxStreamingBitrate":100000000,"MusicStreamingTranscodingBitrate":192000,"DirectPlayProfiles":[{"Type":"Video"}]}},
               "item":$item,"playbackInfo":null,"serverRoutingList":[],"selectedServerRoutingId":"","mainRoutingName":"main",
               "strmDirectLinkPlay":false,"playlists":["episode-2"]}""") as EmbyPlaybackData
        ServiceHolder.initServices(app, config, data)
        val session = EmbyPlaybackSession(app, config, data, scope)
        fun at(seconds: Int) = session.onProgress(PlaybackStatus(Date(), false, seconds.seconds, 1440.seconds, 1.0, 0, 0, "episode-2", "", ""))

        session.sendItemUpdate()
        at(1100); at(1142); at(1300)
        session.sendItemUpdate()
        assertEquals(listOf("updateItem [3, false]", "addTraktHistory", "updateItem [3, true]"),
            dart.received.map { it.removePrefix("com.ixvivan.player ").substringBefore(" [3, {") })
        assertTrue(dart.received[1], dart.received[1].startsWith("com.ixvivan.player addTraktHistory [3, {") && "\"Id\":\"episode-2\"" in dart.received[1])
    }
}
