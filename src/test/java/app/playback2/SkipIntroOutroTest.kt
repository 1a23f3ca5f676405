package app.playback2

import androidx.test.core.app.ApplicationProvider
import app.net.ServiceHolder
import app.player.ConfigProvider
import app.player.PlayerCallbacks
import com.ixvivan.hills.App
import com.ixvivan.player.models.EmbyPlaybackData
import com.ixvivan.player.models.IntroSkipMode
import com.ixvivan.player.models.PlaybackData
import com.ixvivan.player.models.PlayerConfig
import com.ixvivan.player.models.SkipIntroState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.EmbyPlaybackSession
import server.EmbyServer
import java.net.URL
import kotlin.time.Duration.Companion.seconds

/** P13: skip intro/outro from an item's Jellyfin media segments (intro 0-90 s, outro the last 60 s of 1440 s) or its Emby chapters. */
@RunWith(RobolectricTestRunner::class)
class SkipIntroOutroTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val servers = mutableListOf<EmbyServer>()
    private val position = MutableStateFlow<Number>(0)
    private val duration = MutableStateFlow<Number>(1440)
    private var hasNext = true

    @After fun stop() { scope.cancel(); servers.forEach { it.close() } }

    private fun skipper(mode: IntroSkipMode, jellyfin: Boolean = true): IntroSkipper {
        val server = EmbyServer(jellyfin).also { servers += it }
        val moshi = PlayerConfigBridge.moshi
        val config = moshi.adapter(PlayerConfig::class.java).fromJson("""{"language":"en","subtitleStyle":{}}""")!!.copy(introSkipMode = mode)
        val item = URL("${server.url}/Users/${server.userId}/Items/episode-2").readText()
        val data = moshi.adapter(PlaybackData::class.java).fromJson(
            """{"type":"emby","position":null,"audioStreamIndex":null,"subtitleStreamIndex":null,"secondarySubtitleStreamIndex":null,
               "playerColor":{"primary":1,"onPrimary":2,"secondary":3,"onSecondary":4,"surface":5,"onSurface":6},
               "userAgent":"Hills/1.0","embyServerId":3,"embyServerUrl":"${server.url}","isJellyfin":$jellyfin,"embyUserId":"${server.userId}",
               "accessToken":"tok","sourceId":null,"requestParameters":{},"deviceId":"dev",
               "deviceProfile":{"DeviceProfile":{"MaxStaticBitrate":100000000,"MaxStreamingBitrate":100000000,"MusicStreamingTranscodingBitrate":192000,"DirectPlayProfiles":[{"Type":"Video"}]}},
               "item":$item,"playbackInfo":null,"serverRoutingList":[],"selectedServerRoutingId":"","mainRoutingName":"main",
               "strmDirectLinkPlay":false,"playlists":["episode-2"]}""") as EmbyPlaybackData
        ServiceHolder.initServices(app, config, data)
        val session = EmbyPlaybackSession(app, config, data, scope)
        return IntroSkipper(app, scope, ConfigProvider { config }, session.currentItemState, position, duration, null,
            ConfigProvider { hasNext }, PlayerCallbacks { }, ConfigProvider { session })
    }

    private fun IntroSkipper.at(seconds: Int, expected: SkipIntroState): Unit = runBlocking {
        position.value = seconds
        withTimeout(10_000) { skipStateFlow.first { it == expected } }; Unit
    }

    @Test
    fun theSegmentsGiveTheIntroAndOutroRangesAndTheButtonsShowInsideThem(): Unit = runBlocking {
        val skipper = skipper(IntroSkipMode.showSkipButton)
        assertEquals(60.seconds to IntroSkipMode.showSkipButton, withTimeout(10_000) { skipper.introRangeFlow.first { it != null } })
        assertEquals(Triple(0.seconds, 90.seconds, IntroSkipMode.showSkipButton), skipper.introRange)
        skipper.at(10, SkipIntroState.SkipIntroButton)
        skipper.at(90, SkipIntroState.Idle)
        skipper.at(1400, SkipIntroState.SkipOutroButton)
    }

    @Test
    fun autoSkipCountsDownFiveSecondsAheadAndTheOutroOnlyWithANextItem(): Unit = runBlocking {
        val skipper = skipper(IntroSkipMode.autoSkip)
        withTimeout(10_000) { skipper.introRangeFlow.first { it != null } }
        skipper.at(1, SkipIntroState.SkipIntroCountdownButton)
        skipper.at(85, SkipIntroState.Idle)
        hasNext = false
        position.value = 1380
        delay(300)
        assertEquals(SkipIntroState.Idle, skipper.skipStateFlow.value)
        hasNext = true
        skipper.at(1375, SkipIntroState.SkipOutroCountdownButton)
    }

    @Test
    fun onEmbyTheIntroComesFromTheChaptersAndThereIsNoOutro(): Unit = runBlocking {
        val skipper = skipper(IntroSkipMode.showSkipButton, jellyfin = false)
        withTimeout(10_000) { while (skipper.introRange == null) delay(20) }
        assertEquals(Triple(0.seconds, 90.seconds, IntroSkipMode.showSkipButton), skipper.introRange)
        skipper.at(10, SkipIntroState.SkipIntroButton)
        assertEquals(null, skipper.introRangeFlow.value)
        skipper.at(100, SkipIntroState.Idle)
        position.value = 1400
        delay(300)
        assertEquals(SkipIntroState.Idle, skipper.skipStateFlow.value)
    }
}
