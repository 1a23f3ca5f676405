package app.playback2

import androidx.test.core.app.ApplicationProvider
import app.player.ConfigProvider
import app.player.PlayerCallbacks
import com.ixvivan.hills.App
import com.ixvivan.player.models.IntroSkipMode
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
import playback.embySession
import playback.testPlayerConfig
import server.EmbyServer
import kotlin.time.Duration.Companion.seconds

/** Skip intro/outro from an item's Jellyfin media segments (intro 0-90 s, outro the last 60 s of 1440 s) or its Emby chapters. */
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
        val config = testPlayerConfig().copy(introSkipMode = mode)
        val session = embySession(app, server, config, scope)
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
