package app.player

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.ixvivan.hills.App
import com.ixvivan.hills.R
import app.player.ui2.FileImportCallback
import app.player.ui2.PlayerActions
import app.player.ui2.PlayerEventHandler
import com.ixvivan.player.models.Anime4K
import com.ixvivan.player.models.DandanDanmuTrack
import danmu.DanmuView
import com.ixvivan.player.models.DanmuTrackState
import com.ixvivan.player.models.LocalDanmuTrack
import com.ixvivan.player.models.MpvTrack
import com.ixvivan.player.models.Panels
import com.ixvivan.player.models.PlayerDataBinder
import com.ixvivan.player.exo.ExoPlayerActivity
import com.ixvivan.player.models.SkipIntroState
import com.ixvivan.player.models.VideoAspect
import example.Dart
import com.ixvivan.player.mpv.MpvPlayerActivity
import kotlinx.coroutines.launch
import java.io.File
import kotlin.time.Duration.Companion.seconds
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowDialog
import player.MpvLibAccess
import player.MpvViewModel
import player.PlayerViewModel as MpvPlayer
import app.player4.ViewModelFactory
import com.ixvivan.player.mpv.MPVView
import dev.jdtech.mpv.MPVLib
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import playback.dartEngine
import playback.embyPlaybackDataJson
import playback.localPlaybackDataJson
import server.DandanplayServer
import server.EmbyServer
import tracks.TrackUtils
import server.HostMapping
import server.OpenSubtitlesServer

/** A player screen opens from the launch intent that PlayerPlugin builds and plays the item through its engine. */
@RunWith(RobolectricTestRunner::class)
class PlayerScreensTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val server = EmbyServer()

    /** What the main thread threw outside the test's own calls (Compose's recomposition among them). */
    private val failures = mutableListOf<Throwable>()

    @Before fun recordFailures() = Thread.setDefaultUncaughtExceptionHandler { _, e -> failures += e }

    /** The loading spinner's animation has no end, and Robolectric's looper would run its frames for good: animations are off,
     *  as a device's developer options turn them off (Compose then draws each animation's end). */
    @Before fun stillAnimations() { android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f) }

    /** Runs what the main looper still holds before Robolectric empties it: Compose's AndroidUiDispatcher.Main, a static that the
     *  sandbox's tests share, would otherwise wait for good on the dispatch it posted there, and no later screen would compose. */
    @After fun stop() { opened.filter { !it.get().isDestroyed }.forEach { runCatching { leave(it) } }; shadowOf(Looper.getMainLooper()).idle(); server.close() }

    /** The screens a test opened: one that a failed test left open is left after it, so that the next test starts clean. */
    private val opened = mutableListOf<ActivityController<MpvPlayerActivity>>()

    private fun launchIntent(activity: Class<*>, playbackData: String, config: String) = Intent(app, activity).putExtra("data", Bundle().apply {
        putBinder("playerDataBinder", PlayerDataBinder(config, playbackData))
    })

    /** Opens the mpv screen and lets it play for a few seconds. */
    private fun openMpvScreen(playbackData: String = embyPlaybackDataJson(server),
                              config: String = """{"language":"en","subtitleStyle":{}}"""): ActivityController<MpvPlayerActivity> {
        val controller = Robolectric.buildActivity(MpvPlayerActivity::class.java, launchIntent(MpvPlayerActivity::class.java, playbackData, config)).setup().also { opened += it }
        // Robolectric's window system makes no surface: the test plays its part and hands the mpv view its surface.
        val holder = shadowOf(controller.get().findViewById<SurfaceView>(R.id.player)).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        return controller
    }

    /** Runs the main looper until [done], for at most five seconds. */
    private fun waitUntil(done: () -> Boolean) = repeat(50) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }

    /** As waitUntil, with the main looper's clock moving along with the wait: a seek through BasePlayer.seekTo lands a second
     *  later (restartMedia's delay on the main dispatcher, which runs only as that clock moves). */
    private fun waitForSeek(done: () -> Boolean) = repeat(50) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(100) } }

    /** The overlay's Compose root, or the one of the dialog it shows. */
    private fun root(controller: ActivityController<MpvPlayerActivity>): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest ?: (view as? ViewGroup)?.let { (0 until it.childCount).firstNotNullOfOrNull { i -> find(it.getChildAt(i)) } }
        return (ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.let(::find) ?: controller.get().findViewById<ComposeView>(R.id.controls)!!.getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() } // Robolectric lays out no frames: lazy lists compose their items when measured
    }

    /** The texts that the overlay shows. */
    private fun texts(controller: ActivityController<MpvPlayerActivity>): List<String> {
        fun walk(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::walk)
        return walk(root(controller).semanticsOwner.unmergedRootSemanticsNode)
    }

    /** Taps the control that shows [text], as a touch on it does. */
    private fun tap(controller: ActivityController<MpvPlayerActivity>, text: String) {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        val node = walk(root(controller).semanticsOwner.rootSemanticsNode).firstOrNull { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } && SemanticsActions.OnClick in it.config }
            ?: throw AssertionError("no control shows $text: ${texts(controller)}", failures.firstOrNull())
        node.config[SemanticsActions.OnClick].action!!()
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
        waitUntil { "stopped" in server.playbackReports.map { it.event } }
        assertEquals(listOf("start", "stopped"), server.playbackReports.map { it.event }.filter { it != "progress" })
    }

    /** Headphones unplugged (AUDIO_BECOMING_NOISY) pause the playing item. */
    @Test
    fun becomingNoisyPausesPlayback() {
        val controller = openMpvScreen()
        assertEquals("no", MpvLibAccess.lib?.getPropertyString("pause"))
        app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals("yes", MpvLibAccess.lib?.getPropertyString("pause"))
        leave(controller)
    }

    /** A local file opens in the mpv screen as its own playable item. */
    @Test
    fun aLocalFileIsLoadedFromItsPath() {
        val file = File(app.filesDir, "clip.wav").apply { writeBytes(EmbyServer.WAV) }
        val controller = openMpvScreen(localPlaybackDataJson(file.path))
        assertEquals(file.path, MpvLibAccess.lib?.getPropertyString("path"))
        leave(controller)
    }

    /** The session hands libmpv the options the player config asks for. */
    @Test
    fun theSessionConfiguresLibmpvFromThePlayerConfig() {
        val controller = openMpvScreen(config = """{"language":"en","subtitleStyle":{"subFontSize":40,"subPos":90},"gpuNext":true,"decodingType":"sw",
            "bufferSize":64,"bufferDuration":120,"fastDecode":true,"forceStereo":true}""")
        val options = listOf("vo", "hwdec", "demuxer-max-bytes", "demuxer-max-back-bytes", "cache-secs", "sub-font-size", "sub-pos", "vd-lavc-fast", "audio-channels")
        assertEquals(listOf("gpu-next", "no", "67108864", "33554432", "120", "40", "90", "yes", "stereo"), options.map { MpvLibAccess.lib?.getPropertyString(it) })
        leave(controller)
    }

    /** A file that fails to load is loaded again twice (onFailure), then the screen closes. */
    @Test
    fun aFailedLoadIsRetriedTwiceThenTheScreenCloses() {
        val controller = openMpvScreen(localPlaybackDataJson(File(app.filesDir, "missing.mkv").path))
        waitForSeek { controller.get().isFinishing }
        assertTrue(controller.get().isFinishing)
        assertEquals(3, ShadowLog.getLogsForTag("MpvPlayerSession").count { it.msg.startsWith("end-file: 4") })
        controller.pause().stop().destroy()
    }

    /** The mpv player behind the licence check, started as BasePlayerActivity starts it, its session handed pro options from [config]. */
    private fun playBehindTheCheck(playbackData: String, config: String = """{"language":"en","subtitleStyle":{}}"""): MpvPlayer {
        val viewModel = ViewModelFactory(app, 1).create(MpvViewModel::class.java) as MpvViewModel
        val mpv = viewModel.player
        mpv.engine.ready = true // restore leaves the session to the test
        assertTrue(mpv.restore(null, launchIntent(MpvPlayerActivity::class.java, playbackData, config).getBundleExtra("data")))
        mpv.engine.sessionOptions = buildPlayerOptions(mpv.playerConfig.copy(isPro = true), mpv.playbackData, true)
        mpv.engine.initialize(app)
        val view = MPVView(app, Robolectric.buildAttributeSet().build()).apply { surfaceController = mpv.engine }
        mpv.engine.currentSession = view
        mpv.engine.onSessionChanged(view)
        mpv.active = true
        viewModel.startPlayback()
        view.surfaceCreated(shadowOf(view).fakeSurfaceHolder)
        return mpv
    }

    /** At the end of the file the player advances to the next item, prepared while the first played; it loads and is reported. */
    @Test
    fun atTheEndOfTheFileThePreparedNextItemPlays() {
        MPVLib.mediaDurationSeconds = 3.0
        try {
            val mpv = playBehindTheCheck(embyPlaybackDataJson(server, playlists = "[\"episode-2\",\"episode-3\"]"), """{"language":"en","subtitleStyle":{},"mpvDiskCacheSize":64}""")
            waitUntil { mpv.pendingPlayback != null }
            assertEquals("episode-3", mpv.pendingPlayback?.item?.id)
            waitUntil { "start episode-3" in server.playbackReports.map { "${it.event} ${it.itemId}" } }
            assertEquals(listOf("start episode-2", "stopped episode-2", "start episode-3"),
                server.playbackReports.filter { it.event != "progress" }.map { "${it.event} ${it.itemId}" })
            assertTrue(MpvLibAccess.lib?.getPropertyString("path")?.startsWith(server.url + "/emby/Videos/episode-3/stream") == true)
            mpv.stopPlayback()
            mpv.release()
        } finally {
            MPVLib.mediaDurationSeconds = 600.0
        }
    }

    /** When playback ends the disk cache is trimmed to mpvDiskCacheSize, oldest first, or cleared if clearMpvDiskCacheOnPlaybackEnd. */
    @Test
    fun theMpvDiskCacheIsTrimmedToItsLimitOrClearedWhenPlaybackEnds() {
        val root = File(app.filesDir, "mpv_cache")
        val (old, recent) = listOf("a", "b").mapIndexed { i, c -> File(root, c.repeat(64)).apply {
            mkdirs(); File(this, "data").writeBytes(ByteArray(1536 * 1024) { 1 }); File(this, ".access").apply { createNewFile(); setLastModified(1_000_000L * (i + 1)) }
        } }
        for (clear in listOf(false, true)) {
            val mpv = playBehindTheCheck(embyPlaybackDataJson(server), """{"language":"en","subtitleStyle":{},"mpvDiskCacheSize":2,"clearMpvDiskCacheOnPlaybackEnd":$clear}""")
            waitUntil { MpvLibAccess.lib?.getPropertyString("stream-lavf-o") != null }
            assertTrue(MpvLibAccess.lib?.getPropertyString("stream-lavf-o").toString(), MpvLibAccess.lib?.getPropertyString("stream-lavf-o")?.contains(root.path) == true)
            mpv.stopPlayback()
            mpv.release()
            waitUntil { !old.exists() && (!clear || root.listFiles()!!.none { it.isDirectory }) }
            assertEquals(listOf(false, !clear), listOf(old.exists(), recent.exists()))
        }
    }

    /** Next episode switches to the playlist's next item: the old one is reported stopped, the new one loads and starts. */
    @Test
    fun nextEpisodePlaysThePlaylistsNextItem() {
        val controller = openMpvScreen(embyPlaybackDataJson(server, playlists = "[\"episode-2\",\"episode-3\"]"))
        val player = controller.get().viewModel.player
        player.playNext()
        waitUntil { "start episode-3" in server.playbackReports.map { "${it.event} ${it.itemId}" } }
        assertEquals("episode-3", player.playableItemState.value.id)
        assertTrue(MpvLibAccess.lib?.getPropertyString("path").toString(), MpvLibAccess.lib?.getPropertyString("path")?.startsWith(server.url + "/emby/Videos/episode-3/stream") == true)
        assertEquals(listOf("start episode-2", "stopped episode-2", "start episode-3"),
            server.playbackReports.filter { it.event != "progress" }.map { "${it.event} ${it.itemId}" })
        leave(controller)
    }

    /** The settings menu's engine switch opens the Exo screen on the same item at the position reached, with the subtitle chosen, and the mpv screen closes. */
    @Test
    fun switchingEnginesHandsThePositionToTheOtherScreen() {
        val controller = openMpvScreen()
        val player = controller.get().viewModel.player
        player.onTrackSelected(player.selectedTrackState.value.first { it.lang == "chi" })
        waitUntil { player.selectedTrackState.value.any { it.lang == "chi" && it.selected } }
        showControls(controller)
        tapControl(controller, "settings")
        waitUntil { "Switch to ExoPlayer" in texts(controller) }
        val position = player.positionSeconds.value
        assertTrue("position $position", position > 0)
        tap(controller, "Switch to ExoPlayer")
        waitUntil { controller.get().isFinishing }
        assertTrue(controller.get().isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ExoPlayerActivity::class.java.name, next.component?.className)
        val binder = next.getBundleExtra("data")!!.getBinder("playerDataBinder") as PlayerDataBinder
        val handedOver = Regex("\"position\":(\\d+)").find(binder.playbackData)!!.groupValues[1].toLong() / 1_000_000
        assertTrue("$handedOver after $position", handedOver in position..position + 2)
        assertTrue(binder.playbackData, "\"Id\":\"episode-2\"" in binder.playbackData)
        // Chinese is the item's second subtitle stream.
        assertTrue(binder.playbackData, "\"subtitleStreamIndex\":1," in binder.playbackData)
        controller.pause().stop().destroy()
    }

    /** A subtitle track chosen is sent to Dart as saveRememberTrack; once Dart stores it, the item reopens with that track. */
    @Test
    @Config(instrumentedPackages = ["app.player.MediaUtils"]) // a fresh process: the program reads Dart's channel once per process
    fun aChosenTrackIsSentToDartAndRememberedForTheItem() {
        val dart = Dart(dartEngine).apply { listen("com.ixvivan.player") }
        fun subtitles(controller: ActivityController<MpvPlayerActivity>) = controller.get().viewModel.player.selectedTrackState.value
        var controller = openMpvScreen()
        val chinese = subtitles(controller).first { it.lang == "chi" }
        assertTrue(subtitles(controller).toString(), !chinese.selected)
        controller.get().viewModel.player.onTrackSelected(chinese)
        waitUntil { subtitles(controller).any { it.lang == "chi" && it.selected } }
        leave(controller)
        val saved = dart.received.single { it.startsWith("com.ixvivan.player saveRememberTrack") }
        val fields = Regex("(\\w+)=([^,}]*)").findAll(saved).associate { it.groupValues[1] to it.groupValues[2] }
        assertEquals(saved, "chi", fields["subtitleLang"])
        // Dart keeps the remembered tracks in its shared preferences, where the player looks them up.
        app.getSharedPreferences("FlutterSharedPreferences", 0).edit().putString("flutter.rememberTracks",
            """[{"serverId":"${fields["serverId"]}","itemId":"${fields["itemId"]}","sourceId":"${fields["sourceId"]}","subtitleIndex":${fields["subtitleIndex"]},"subtitleLang":"chi"}]""").commit()
        controller = openMpvScreen()
        assertEquals("chi", subtitles(controller).single { it.selected }.lang)
        leave(controller)
    }

    /** The overlay over the video shows its controls, with the position and duration, when the screen is tapped. */
    @Test
    fun aTapShowsTheOverlaysControls() {
        val controller = openMpvScreen()
        assertTrue(texts(controller).toString(), "10:00" !in texts(controller))
        tapAt(controller, 0.5f, 0.5f)
        waitUntil { "10:00" in texts(controller) }
        assertTrue(texts(controller).toString(), "10:00" in texts(controller))
        leave(controller)
    }

    /** The subtitle panel lists the item's subtitles, and the one tapped there is the one playing. */
    @Test
    fun aSubtitleTappedInThePanelIsTheOnePlaying() {
        val controller = openMpvScreen()
        val player = controller.get().viewModel.player
        controller.get().viewModel.panel.value = Panels.Subtitle
        waitUntil { "Track" in texts(controller) }
        tap(controller, "Track")
        waitUntil { "Chinese" in texts(controller) }
        tap(controller, "Chinese")
        waitUntil { player.selectedTrackState.value.any { it.lang == "chi" && it.selected } }
        assertEquals("chi", player.selectedTrackState.value.single { it.selected }.lang)
        leave(controller)
        failures.firstOrNull()?.let { throw it }
    }

    /** Shows the overlay's controls, as a tap on the screen does. */
    private fun showControls(controller: ActivityController<MpvPlayerActivity>) {
        tapAt(controller, 0.5f, 0.5f)
        waitUntil { controller.get().viewModel.controlsVisible.value }
    }

    /** Taps (or long-presses) the control described as [description], as a touch on it does. */
    private fun tapControl(controller: ActivityController<MpvPlayerActivity>, description: String, long: Boolean = false) {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        waitUntil { walk(root(controller).semanticsOwner.rootSemanticsNode).any { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        val node = walk(root(controller).semanticsOwner.rootSemanticsNode).firstOrNull { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            ?: throw AssertionError("no control $description", failures.firstOrNull())
        (if (long) node.config[SemanticsActions.OnLongClick] else node.config[SemanticsActions.OnClick]).action!!()
    }

    /** Each panel of the overlay opens over the video with its content from its control or settings-menu item, and none of them throws. */
    @Test
    fun eachPanelOpensWithItsContent() {
        val controller = openMpvScreen()
        val shown = mapOf(Panels.Subtitle to "Primary subtitle", Panels.Audio to "○ eng stereo", Panels.Bitrate to "○ 3.8 Mbps", Panels.Chapter to "○ Part 1",
            Panels.Source to "● Stand-in Show S01E02", Panels.Episodes to "● Episode 2", Panels.Anime4K to "○ Mode A (Fast)", Panels.Danmu to "Search danmaku",
            Panels.VideoAspect to "Crop", Panels.DecodingType to "○ HW+", Panels.SkipIntroOutro to "○ Auto skip",
            Panels.TimedShutdown to "○ 10 min", Panels.Routing to "Server routing")
        val controls = mapOf(Panels.Subtitle to "subtitles", Panels.Audio to "audio", Panels.Chapter to "chapters", Panels.Episodes to "episodes",
            Panels.Danmu to "danmaku", Panels.VideoAspect to "aspect", Panels.DecodingType to "decoding")
        val menuItems = mapOf(Panels.Bitrate to "Playback bitrate", Panels.Source to "Version", Panels.Anime4K to "Anime4K",
            Panels.SkipIntroOutro to "Skip intro / Skip outro", Panels.TimedShutdown to "Sleep timer", Panels.Routing to "Server routing")
        showControls(controller)
        for (panel in Panels.values().drop(1)) {
            controls[panel]?.let { tapControl(controller, it, long = panel == Panels.VideoAspect || panel == Panels.DecodingType) }
            menuItems[panel]?.let { tapControl(controller, "settings"); waitUntil { it in texts(controller) }; tap(controller, it) }
            waitUntil { controller.get().viewModel.panel.value == panel && shown.getValue(panel) in texts(controller) }
            failures.forEach { throw AssertionError(panel.toString(), it) }
            assertEquals(panel, controller.get().viewModel.panel.value)
            assertTrue("$panel: ${texts(controller)}", shown.getValue(panel) in texts(controller))
        }
        leave(controller)
    }

    /** The Episodes panel lists the season's episodes that the session loads, and the one tapped plays, the panel closing (ActionDispatcher kind 15). */
    @Test
    fun anEpisodeTappedInThePanelPlays() {
        val controller = openMpvScreen()
        val player = controller.get().viewModel.player
        controller.get().viewModel.panel.value = Panels.Episodes
        waitUntil { "○ Episode 3" in texts(controller) }
        assertTrue(texts(controller).toString(), texts(controller).containsAll(listOf("○ Episode 1", "● Episode 2", "○ Episode 3")))
        tap(controller, "○ Episode 3")
        waitUntil { "start episode-3" in server.playbackReports.map { "${it.event} ${it.itemId}" } }
        assertEquals("episode-3", player.playableItemState.value.id)
        assertEquals(Panels.None, controller.get().viewModel.panel.value)
        leave(controller)
    }

    /** The subtitle panel's online search lists the OpenSubtitles stand-in's result; the one tapped downloads and plays. */
    @Test
    fun anOnlineSubtitleTappedInTheSearchIsDownloadedAndPlays() {
        val openSubtitles = OpenSubtitlesServer()
        val hosts = HostMapping.install(mapOf("api.opensubtitles.com" to openSubtitles.port))
        val controller = openMpvScreen(config = """{"language":"en","subtitleStyle":{},"ignoreSSLCertificates":true}""")
        val player = controller.get().viewModel.player
        player.playerConfig = player.playerConfig.copy(isPro = true) // the test begins behind the licence check
        controller.get().viewModel.panel.value = Panels.Subtitle
        waitUntil { "Track" in texts(controller) }
        tap(controller, "Track")
        waitUntil { "Search subtitles" in texts(controller) }
        tap(controller, "Search subtitles")
        waitUntil { "Stand-in.Show.S01E02.1080p" in texts(controller) }
        tap(controller, "Stand-in.Show.S01E02.1080p")
        waitUntil { player.selectedTrackState.value.any { it.selected && it.title == "Stand-in.Show.S01E02.en.srt" } }
        assertEquals("Stand-in.Show.S01E02.en.srt", player.selectedTrackState.value.single { it.selected }.title)
        leave(controller)
        hosts.close()
        openSubtitles.close()
    }

    /** The danmaku panel's search lists the dandanplay stand-in's anime and episodes; the episode chosen loads its comments. */
    @Test
    fun aDanmakuEpisodeChosenInTheSearchLoadsItsComments() {
        val dandan = DandanplayServer()
        val controller = openMpvScreen(config = """{"language":"en","subtitleStyle":{},"danmuConfig":{"enable":true,"danmuImplementationMode":"view","urls":[{"name":"stand-in","url":"${dandan.url}"}]}}""")
        controller.get().viewModel.panel.value = Panels.Danmu
        waitUntil { "Search danmaku" in texts(controller) }
        tap(controller, "Search danmaku")
        waitUntil { "No results" in texts(controller) }
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        walk(root(controller).semanticsOwner.rootSemanticsNode).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Frieren"))
        waitUntil { "Frieren Season 2" in texts(controller) }
        tap(controller, "Frieren")
        waitUntil { "第3话" in texts(controller) }
        tap(controller, "第3话")
        val danmu = controller.get().viewModel.player.danmuManager
        waitUntil { danmu.getTracks().value.any { it is DandanDanmuTrack && it.selected } }
        val track = danmu.getTracks().value.filterIsInstance<DandanDanmuTrack>().single()
        assertEquals("Frieren - 第3话", track.title)
        assertEquals(dandan.episode(10010003)!!.comments.size, track.count)
        assertTrue("the search stays open", "第3话" !in texts(controller))
        leave(controller)
        dandan.close()
    }

    /** A danmaku XML file picked in the danmaku panel becomes the selected local track, with its comment count and heatmap. */
    @Test
    fun aPickedDanmakuFileBecomesTheSelectedLocalTrack() {
        val controller = openMpvScreen()
        val xml = File(app.filesDir, "picked.xml").apply {
            writeText("""<?xml version="1.0" encoding="UTF-8"?><i><d p="12.5,1,25,16777215,0,0,0,0">one</d><d p="300.0,1,25,16777215,0,0,0,0">two</d></i>""")
        }
        val danmu = controller.get().viewModel.player.danmuManager
        PlayerEventHandler(controller.get().viewModel, 13).invoke(ActivityResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(xml))))
        waitUntil { danmu.getTracks().value.any { it is LocalDanmuTrack && it.state == DanmuTrackState.Success } }
        val track = danmu.getTracks().value.filterIsInstance<LocalDanmuTrack>().single()
        assertTrue(track.toString(), track.selected)
        assertEquals(2, track.count)
        assertEquals(2, track.heatmap!!.totalCount)
        assertEquals(xml.readText(), File(track.filePath!!).readText())
        leave(controller)
    }

    /** A subtitle file picked through the document picker is copied, added and becomes the playing subtitle, and playback goes on. */
    @Test
    fun aPickedSubtitleFileBecomesThePlayingSubtitle() {
        val controller = openMpvScreen()
        val srt = File(app.filesDir, "picked.srt").apply { writeText("1\n00:00:01,000 --> 00:00:02,000\npicked\n") }
        val player = controller.get().viewModel.player
        FileImportCallback(controller.get().viewModel as MpvViewModel, object : sk.a_2 { override fun a() = Unit }, app, true).invoke(ActivityResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(srt))))
        waitUntil { player.selectedTrackState.value.any { it.selected && (it as MpvTrack).external } }
        val track = player.selectedTrackState.value.single { it.selected } as MpvTrack
        assertEquals(TrackUtils.externalSubtitleDir(app), File(track.externalFilename!!).parent)
        assertEquals(srt.readText(), File(track.externalFilename!!).readText())
        assertEquals("no", MpvLibAccess.lib?.getPropertyString("pause"))
        leave(controller)
    }

    /** With background mode PiPPlay, leaving the playing screen enters picture-in-picture. */
    @Test
    fun leavingWithPipPlayEntersPictureInPicture() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val controller = openMpvScreen(embyPlaybackDataJson(server, playlists = "[\"episode-1\",\"episode-2\",\"episode-3\"]"),
            """{"language":"en","subtitleStyle":{},"backgroundMode":"pipPlay"}""")
        controller.userLeaving()
        assertTrue(controller.get().isInPictureInPictureMode)
        // Its remote actions, and the pause action's broadcast reaching the player (PipControlReceiver).
        val actions = controller.get().createPipParams().actions
        assertEquals(listOf("previous", "pause", "next"), actions.map { it.title.toString() })
        actions[1].actionIntent.send()
        waitUntil { MpvLibAccess.lib?.getPropertyString("pause") == "yes" }
        assertEquals("yes", MpvLibAccess.lib?.getPropertyString("pause"))
        leave(controller)
    }

    /** The running screen's media session shows the item and its state, and its controls reach the player. */
    @Test
    fun theMediaSessionShowsTheItemAndItsControlsReachThePlayer() {
        val controller = openMpvScreen(embyPlaybackDataJson(server, playlists = "[\"episode-2\",\"episode-3\"]"))
        val session = controller.get().viewModel.player.sessionManager.value.mediaSession!!
        // Robolectric's media controllers reach no session: the test reads the session's own state and callback.
        val impl = ReflectionHelpers.getField<Any>(session, "mImpl")
        fun state() = ReflectionHelpers.getField<PlaybackStateCompat>(impl, "mPlaybackState")
        val metadata = ReflectionHelpers.getField<MediaMetadataCompat>(impl, "mMetadata")
        assertEquals("Episode 2", metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
        assertEquals("S1:E2:Episode 2", metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST))
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state().state)
        assertTrue(state().actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT != 0L)
        val callback = ReflectionHelpers.callInstanceMethod<MediaSessionCompat.Callback>(impl, "getCallback")
        callback.onPause()
        waitUntil { state().state == PlaybackStateCompat.STATE_PAUSED }
        assertEquals("yes", MpvLibAccess.lib?.getPropertyString("pause"))
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state().state)
        callback.onPlay()
        waitUntil { MpvLibAccess.lib?.getPropertyString("pause") == "no" }
        assertEquals("no", MpvLibAccess.lib?.getPropertyString("pause"))
        callback.onSeekTo(300_000)
        waitForSeek { (MpvLibAccess.lib?.getPropertyDouble("time-pos") ?: 0.0) >= 300 }
        assertTrue(MpvLibAccess.lib!!.getPropertyDouble("time-pos")!! >= 300)
        callback.onSkipToNext()
        waitUntil { "start episode-3" in server.playbackReports.map { "${it.event} ${it.itemId}" } }
        assertEquals("episode-3", controller.get().viewModel.player.playableItemState.value.id)
        leave(controller)
    }

    /** Inside the item's intro (0-90 s) the running screen shows the skip button, and its tap seeks past the intro. */
    @Test
    fun skipIntroJumpsPastTheSegment() {
        val controller = openMpvScreen()
        waitUntil { "Skip intro" in texts(controller) }
        tap(controller, "Skip intro")
        waitForSeek { (MpvLibAccess.lib?.getPropertyDouble("time-pos") ?: 0.0) >= 90 }
        assertTrue(MpvLibAccess.lib!!.getPropertyDouble("time-pos")!! >= 90)
        leave(controller)
    }

    /** The screen holds audio focus while it plays, and losing it to another app pauses the item. */
    @Test
    fun losingAudioFocusPausesPlayback() {
        val controller = openMpvScreen()
        shadowOf(app.getSystemService(AudioManager::class.java)!!).lastAudioFocusRequest.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        waitUntil { MpvLibAccess.lib?.getPropertyString("pause") == "yes" }
        assertEquals("yes", MpvLibAccess.lib?.getPropertyString("pause"))
        leave(controller)
    }

    /** At full system volume, the volume-up key goes on past it as the player's volume boost. */
    @Test
    fun volumeUpAtFullVolumeBoostsThePlayer() {
        val audio = app.getSystemService(AudioManager::class.java)!!
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
        val controller = openMpvScreen()
        val viewModel = controller.get().viewModel
        assertTrue(controller.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        waitUntil { (MpvLibAccess.lib?.getPropertyDouble("volume-gain") ?: 0.0) > 0 }
        assertTrue(viewModel.volumeState.value.toString(), viewModel.volumeState.value > viewModel.maxVolumeScaled)
        assertTrue((MpvLibAccess.lib?.getPropertyDouble("volume-gain") ?: 0.0) > 0)
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        leave(controller)
    }

    /** With danmaku on, the overlay's danmaku layer shows the matched stand-in track's comments due at the playing position, and a size set in the danmaku panel reaches it. */
    @Test
    fun theDanmakuLayerShowsTheDueCommentsAndTakesTheSizeSetInThePanel() {
        val comments = DandanplayServer.generateComments(3, 40, 60, listOf("来了来了", "名场面"))
        val dandan = standInDandanplay(comments)
        val (controller, view) = openDanmakuScreen(dandan)
        waitUntil { view.getVisibleItems(view.currentTime).isNotEmpty() }
        val at = view.currentTime
        assertTrue("$at", Math.abs(at - controller.get().viewModel.player.positionSeconds.value * 1000L) < 2000)
        val due = comments.map { it.m to (it.p.substringBefore(',').toDouble() * 1000).toLong() }.filter { it.second in (at - 20_000)..at }
        val shown = view.getVisibleItems(at).map { it.text.toString() to it.startTime }
        assertTrue("$shown $due", shown.isNotEmpty() && due.containsAll(shown))
        controller.get().viewModel.panel.value = Panels.Danmu
        waitUntil { "Danmaku size" in texts(controller) }
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        walk(root(controller).semanticsOwner.rootSemanticsNode).first { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range?.endInclusive == 3f }
            .config[SemanticsActions.SetProgress].action!!(2f)
        waitUntil { view.renderer.controller.textScale == 2f }
        assertEquals(2f, view.renderer.controller.textScale)
        leave(controller)
        dandan.close()
    }

    /** The next-episode control plays the playlist's next item, and a bitrate chosen in its panel caps the stream that plays on. */
    @Test
    fun theNextEpisodeControlPlaysTheNextItemAndAChosenBitrateCapsTheStream() {
        val controller = openMpvScreen(embyPlaybackDataJson(server, playlists = "[\"episode-2\",\"episode-3\"]"))
        showControls(controller)
        tapControl(controller, "settings")
        waitUntil { "Playback bitrate" in texts(controller) }
        tap(controller, "Playback bitrate")
        waitUntil { "○ 3.8 Mbps" in texts(controller) }
        tap(controller, "○ 3.8 Mbps")
        waitUntil { server.playbackInfoRequests.any { it.query["MaxStreamingBitrate"] == "4000000" } }
        assertEquals("4000000", server.playbackInfoRequests.last().query["MaxStreamingBitrate"])
        tapControl(controller, "next episode")
        waitUntil { "start episode-3" in server.playbackReports.map { "${it.event} ${it.itemId}" } }
        assertEquals("episode-3", controller.get().viewModel.player.playableItemState.value.id)
        leave(controller)
        failures.firstOrNull()?.let { throw it }
    }

    /** Taps the overlay beside the open panel, as closing a panel does. */
    private fun tapBesideThePanel(controller: ActivityController<MpvPlayerActivity>) = tapAt(controller, 1 / 8f, 0.5f)

    /** The overlay's semantics nodes that [has] picks, in drawing order. */
    private fun nodes(controller: ActivityController<MpvPlayerActivity>, has: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return walk(root(controller).semanticsOwner.unmergedRootSemanticsNode).filter(has)
    }

    /** An Anime4K mode chosen in its panel sets mpv's shaders. */
    @Test
    fun anAnime4KModeChosenInItsPanelSetsMpvsShaders() {
        val controller = openMpvScreen()
        controller.get().viewModel.panel.value = Panels.Anime4K
        waitUntil { "○ Mode A (Fast)" in texts(controller) }
        tap(controller, "○ Mode A (Fast)")
        val shaders = Anime4K.ModeA.shaders.joinToString(",") { "~~/shaders/$it" }
        waitUntil { MpvLibAccess.lib?.getPropertyString("glsl-shaders") == shaders }
        assertEquals(shaders, MpvLibAccess.lib?.getPropertyString("glsl-shaders"))
        leave(controller)
    }

    /** A decoding type chosen in its panel changes mpv's hwdec. */
    @Test
    fun aDecodingTypeChosenInItsPanelChangesHwdec() {
        val controller = openMpvScreen()
        controller.get().viewModel.panel.value = Panels.DecodingType
        waitUntil { "○ SW" in texts(controller) }
        tap(controller, "○ SW")
        waitUntil { MpvLibAccess.lib?.getPropertyString("hwdec") == "no" }
        assertEquals("no", MpvLibAccess.lib?.getPropertyString("hwdec"))
        leave(controller)
    }

    /** The audio panel's delay step changes mpv's audio delay, which the panel then shows. */
    @Test
    fun theAudioPanelsDelayStepChangesTheAudioDelay() {
        val controller = openMpvScreen()
        controller.get().viewModel.panel.value = Panels.Audio
        waitUntil { "0.0s" in texts(controller) }
        // The step button beside the delay: a touch on it, as its own pointer handler takes one.
        val all = nodes(controller) { true }
        tapWhereDrawn(controller, all[all.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("0.0s") } - 1])
        waitUntil { "0.1s" in texts(controller) }
        assertEquals(0.1, MpvLibAccess.lib?.getPropertyDouble("audio-delay"))
        assertTrue(texts(controller).toString(), "0.1s" in texts(controller))
        leave(controller)
    }

    /** A sleep timer set in its panel goes on counting down after the panel closes. */
    @Test
    fun theSleepTimerRunsOnAfterItsPanelCloses() {
        val controller = openMpvScreen()
        val player = controller.get().viewModel.player
        controller.get().viewModel.panel.value = Panels.TimedShutdown
        waitUntil { "○ 10 min" in texts(controller) }
        tap(controller, "○ 10 min")
        waitUntil { "● 10 min" in texts(controller) }
        tapBesideThePanel(controller)
        waitUntil { controller.get().viewModel.panel.value == Panels.None }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)) // three seconds pass
        assertEquals(Panels.None, controller.get().viewModel.panel.value)
        assertTrue(player.countdownState.value.toString(), player.countdownState.value!!.second in 1L..598_000L)
        leave(controller)
    }

    /** With auto skip, the skip button counts down the seconds before it skips. */
    @Test
    fun theAutoSkipButtonCountsDown() {
        val config = """{"language":"en","subtitleStyle":{},"introSkipMode":"autoSkip"}"""
        // As openMpvScreen, without its five seconds of play: the countdown would have run out in them. The item resumes inside
        // its intro (at 5 s): played from 0 s, an auto-skipped intro that begins there is where playback starts from its end.
        val playbackData = embyPlaybackDataJson(server).replace("\"position\":null", "\"position\":5000000")
        val controller = Robolectric.buildActivity(MpvPlayerActivity::class.java, launchIntent(MpvPlayerActivity::class.java, playbackData, config)).setup().also { opened += it }
        val holder = shadowOf(controller.get().findViewById<SurfaceView>(R.id.player)).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        waitUntil { "Skip intro (5)" in texts(controller) }
        waitUntil { "Skip intro (4)" in texts(controller) }
        assertTrue("${texts(controller)} ${controller.get().viewModel.player.introSkipper.skipStateFlow.value}", "Skip intro (4)" in texts(controller))
        leave(controller)
    }

    /** With showSystemTime on, the shown controls show the time of day. */
    @Test
    fun theControlsShowTheClock() {
        val controller = openMpvScreen(config = """{"language":"en","subtitleStyle":{},"showSystemTime":true}""")
        tapBesideThePanel(controller)
        val now = { android.text.format.DateFormat.getTimeFormat(app).format(java.util.Date()) }
        waitUntil { now() in texts(controller) }
        assertTrue(texts(controller).toString(), now() in texts(controller))
        leave(controller)
    }

    /** With showBufferSpeed on, the download speed shows while mpv buffers. */
    @Test
    fun theBufferSpeedShowsWhileBuffering() {
        val controller = openMpvScreen(config = """{"language":"en","subtitleStyle":{},"showBufferSpeed":true}""")
        assertTrue(texts(controller).none { it.endsWith("/s") })
        MpvLibAccess.lib!!.setPropertyInt("cache-speed", 2 * 1024 * 1024) // the network slows down: mpv reports its cache
        MpvLibAccess.lib!!.setPropertyInt("cache-buffering-state", 40)
        waitUntil { "2 MB/s" in texts(controller) }
        assertTrue(texts(controller).toString(), "2 MB/s" in texts(controller))
        leave(controller)
    }

    /** While mpv is paused for its cache, the spinner and (showBufferSpeed on) the download speed show; both hide once it has filled.
     *  After a seek that reloads the file (Skip intro), both hide again once it plays. */
    @Test
    fun theSpinnerAndBufferSpeedShowWhileMpvIsPausedForItsCache() {
        val controller = openMpvScreen(config = """{"language":"en","subtitleStyle":{},"showBufferSpeed":true}""")
        val spinning = { nodes(controller) { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate }.isNotEmpty() }
        waitUntil { !spinning() }
        assertFalse(spinning())
        MpvLibAccess.lib!!.setPropertyInt("cache-speed", 3 * 1024 * 1024)
        MpvLibAccess.lib!!.setPropertyBoolean("paused-for-cache", true)
        waitUntil { spinning() && "3 MB/s" in texts(controller) }
        assertTrue(texts(controller).toString(), spinning() && "3 MB/s" in texts(controller))
        MpvLibAccess.lib!!.setPropertyBoolean("paused-for-cache", false)
        waitUntil { !spinning() && texts(controller).none { it.endsWith("/s") } }
        assertFalse(texts(controller).toString(), spinning() || texts(controller).any { it.endsWith("/s") })
        tap(controller, "Skip intro")
        waitForSeek { time() >= 90 && !spinning() }
        assertFalse(texts(controller).toString(), time() < 90 || spinning() || controller.get().viewModel.player.readyState.value)
        leave(controller)
    }

    /** An intro range set in the Skip intro/outro panel is saved for the series and used for its next episode. */
    @Test
    fun anIntroRangeSetInThePanelIsUsedOnTheNextEpisode() {
        val controller = openMpvScreen()
        val player = controller.get().viewModel.player
        player.playerConfig = player.playerConfig.copy(isPro = true) // the test begins behind the licence check
        controller.get().viewModel.panel.value = Panels.SkipIntroOutro
        waitUntil { "Skip outro" in texts(controller) }
        nodes(controller) { SemanticsProperties.ToggleableState in it.config }.first().config[SemanticsActions.OnClick].action!!()
        waitUntil { "Intro end" in texts(controller) }
        val sliders = nodes(controller) { SemanticsActions.SetProgress in it.config }
        sliders[0].config[SemanticsActions.SetProgress].action!!(20f)
        sliders[1].config[SemanticsActions.SetProgress].action!!(50f)
        tapBesideThePanel(controller)
        waitUntil { player.introSkipper.outroRangeFlow.value?.introEnd == 50 }
        controller.get().viewModel.panel.value = Panels.Episodes
        waitUntil { "○ Episode 3" in texts(controller) }
        tap(controller, "○ Episode 3")
        waitUntil { player.playableItemState.value.id == "episode-3" && player.introSkipper.introRange != null }
        assertEquals("episode-3", player.playableItemState.value.id)
        assertEquals(20.seconds to 50.seconds, player.introSkipper.introRange!!.let { it.first to it.second })
        leave(controller)
    }

    /** Mpv's stats page shows from the settings menu's Statistics item (PlayerActions kind 13), and its long press shows the next page (ActionDispatcher 16). */
    @Test
    fun theMpvStatsPageShowsAndCycles() {
        val controller = openMpvScreen()
        showControls(controller)
        tapControl(controller, "settings")
        waitUntil { "Statistics" in texts(controller) }
        tap(controller, "Statistics")
        waitUntil { MpvLibAccess.lib!!.shownStatsPage() == 1 }
        assertEquals(1, MpvLibAccess.lib!!.shownStatsPage())
        showControls(controller)
        tapControl(controller, "settings")
        waitUntil { "Statistics" in texts(controller) }
        val statistics = nodes(controller) { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Statistics") }.single()
        repeat(2) { statistics.config[SemanticsActions.OnLongClick].action!!() } // pages 1 and 2
        waitUntil { MpvLibAccess.lib!!.shownStatsPage() == 2 }
        assertEquals(2, MpvLibAccess.lib!!.shownStatsPage())
        leave(controller)
    }

    /** Touches the overlay through the window, as the window system does: each step is (action, x, y) as fractions of the
     *  overlay's size; then [pause] ms or more pass. */
    private fun touch(controller: ActivityController<MpvPlayerActivity>, vararg steps: Triple<Int, Float, Float>, pause: Long = 50) {
        val overlay = controller.get().findViewById<ComposeView>(R.id.controls)!!
        val origin = IntArray(2).also(overlay::getLocationInWindow)
        var down = SystemClock.uptimeMillis()
        for ((action, x, y) in steps) {
            if (action == MotionEvent.ACTION_DOWN) down = SystemClock.uptimeMillis()
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, origin[0] + overlay.width * x, origin[1] + overlay.height * y, 0)
            controller.get().window.decorView.dispatchTouchEvent(event)
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(pause))
            // The detectors' timeouts (double tap, long press) are delays on real time, each step resumed on the main looper.
            repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(pause / 4) }
        }
    }

    /** Taps the overlay at ([x], [y]), fractions of its size; held [pause] ms, it is a long press. */
    private fun tapAt(controller: ActivityController<MpvPlayerActivity>, x: Float, y: Float, pause: Long = 50) =
        touch(controller, Triple(MotionEvent.ACTION_DOWN, x, y), Triple(MotionEvent.ACTION_UP, x, y), pause = pause)

    /** Touches the control that shows [label] (as its text or description) in the middle of where it is drawn. */
    private fun touchControl(controller: ActivityController<MpvPlayerActivity>, label: String, pause: Long = 50) {
        val node = nodes(controller) { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .firstOrNull() ?: throw AssertionError("no control $label: ${texts(controller)}", failures.firstOrNull())
        tapWhereDrawn(controller, node, pause)
    }

    /** Taps the overlay in the middle of where [node] is drawn. */
    private fun tapWhereDrawn(controller: ActivityController<MpvPlayerActivity>, node: SemanticsNode, pause: Long = 50) {
        val overlay = controller.get().findViewById<ComposeView>(R.id.controls)!!
        tapAt(controller, node.boundsInRoot.center.x / overlay.width, node.boundsInRoot.center.y / overlay.height, pause)
    }

    /** On a phone held sideways, a tap beside the open settings menu closes it, and its last item, scrolled to, starts the Exo screen. */
    @Test
    @Config(qualifiers = "w800dp-h360dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as a device measures it
    fun onAPhoneHeldSidewaysEachMenuItemCanBeTouched() {
        val controller = openMpvScreen()
        showControls(controller)
        touchControl(controller, "settings")
        waitUntil { "Switch to ExoPlayer" in texts(controller) }
        tapBesideThePanel(controller)
        waitUntil { "Switch to ExoPlayer" !in texts(controller) }
        assertFalse(texts(controller).toString(), "Switch to ExoPlayer" in texts(controller))
        assertEquals(Panels.None, controller.get().viewModel.panel.value) // the tap ran no item
        touchControl(controller, "settings")
        waitUntil { "Switch to ExoPlayer" in texts(controller) }
        // The menu is taller than the room it has: it is dragged up until it has scrolled to its end.
        val menu = { nodes(controller) { SemanticsProperties.VerticalScrollAxisRange in it.config }.single() }
        val overlay = controller.get().findViewById<ComposeView>(R.id.controls)!!
        repeat(10) {
            val range = menu().config[SemanticsProperties.VerticalScrollAxisRange]
            val bounds = menu().boundsInRoot
            val (x, top, bottom) = Triple(bounds.center.x / overlay.width, bounds.top / overlay.height + 0.02f, bounds.bottom / overlay.height - 0.02f)
            if (range.value() < range.maxValue()) touch(controller, Triple(MotionEvent.ACTION_DOWN, x, bottom), Triple(MotionEvent.ACTION_MOVE, x, (top + bottom) / 2),
                Triple(MotionEvent.ACTION_MOVE, x, top), Triple(MotionEvent.ACTION_UP, x, top))
        }
        touchControl(controller, "Switch to ExoPlayer")
        waitUntil { controller.get().isFinishing }
        assertTrue(controller.get().isFinishing)
        assertEquals(ExoPlayerActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        controller.pause().stop().destroy()
    }

    /** On a phone held sideways, while "Skip intro" shows, a touch on the aspect control moves to the next aspect and does not skip. */
    @Test
    @Config(qualifiers = "w800dp-h360dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as a device measures it
    fun onAPhoneHeldSidewaysTheSkipButtonLeavesTheAspectControlFree() {
        val controller = openMpvScreen()
        val player = controller.get().viewModel.player
        waitUntil { "Skip intro" in texts(controller) }
        showControls(controller)
        val aspect = player.aspectState.value
        touchControl(controller, "aspect")
        waitUntil { player.aspectState.value != aspect }
        assertEquals(VideoAspect.entries[(aspect.ordinal + 1) % VideoAspect.entries.size], player.aspectState.value)
        assertEquals(SkipIntroState.SkipIntroButton, player.introSkipper.skipStateFlow.value)
        leave(controller)
    }

    /** On a phone held sideways, the top bar's speed control opens the speed list; a tap beside it closes it, and 1.5x
     *  sets mpv's speed, goes to Dart and closes it. */
    @Test
    @Config(qualifiers = "w800dp-h360dp", instrumentedPackages = ["app.player.MediaUtils"]) // a fresh process: the program reads Dart's channel once per process
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as a device measures it
    fun onAPhoneHeldSidewaysTheSpeedListSetsTheSpeed() {
        val dart = Dart(dartEngine).apply { listen("com.ixvivan.player") }
        val controller = openMpvScreen()
        showControls(controller)
        touchControl(controller, "1.0x")
        waitUntil { "8.0x" in texts(controller) }
        tapBesideThePanel(controller)
        waitUntil { "8.0x" !in texts(controller) }
        assertFalse(texts(controller).toString(), "8.0x" in texts(controller))
        assertEquals(1.0, MpvLibAccess.lib!!.getPropertyDouble("speed")!!, 0.0)
        touchControl(controller, "1.0x")
        waitUntil { "1.5x" in texts(controller) }
        touchControl(controller, "1.5x")
        waitUntil { "8.0x" !in texts(controller) }
        assertEquals(1.5, MpvLibAccess.lib!!.getPropertyDouble("speed")!!, 0.0)
        assertEquals(listOf("""com.ixvivan.player updatePlayerConfig {"lastRate":1.5}"""), dart.received.filter { "updatePlayerConfig" in it })
        assertFalse(texts(controller).toString(), "8.0x" in texts(controller))
        leave(controller)
    }

    /** On a phone held sideways, the top bar names the playing item while the controls show. */
    @Test
    @Config(qualifiers = "w800dp-h360dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as a device measures it
    fun onAPhoneHeldSidewaysTheTopBarNamesTheItem() {
        val controller = openMpvScreen()
        showControls(controller)
        val back = nodes(controller) { "back" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.single().boundsInRoot
        val name = nodes(controller) { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Episode 2") }.singleOrNull()?.boundsInRoot
        assertTrue("$name beside $back", name != null && name.left >= back.right && name.center.y in back.top..back.bottom)
        leave(controller)
    }

    /** On a phone held sideways, dragging the seek bar shows the thumbnail of the dragged position, Jellyfin's trickplay
     *  tile or Emby's image of the thumbnail set; with enablePreviewThumbnail off, none shows and none is asked for. */
    @Test
    @Config(qualifiers = "w800dp-h360dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // images decoded as a device decodes them
    fun onAPhoneHeldSidewaysDraggingTheSeekBarPreviewsItsPosition() {
        val jellyfin = EmbyServer(jellyfin = true)
        for ((server, preview) in listOf(jellyfin to true, server to false, server to true)) {
            val before = server.requests.size
            val controller = openMpvScreen(embyPlaybackDataJson(server), """{"language":"en","subtitleStyle":{},"enablePreviewThumbnail":$preview}""")
            showControls(controller)
            val overlay = controller.get().findViewById<ComposeView>(R.id.controls)!!
            val bar = nodes(controller) { SemanticsActions.SetProgress in it.config }.single()
            val end = bar.config[SemanticsProperties.ProgressBarRangeInfo].range.endInclusive
            val at = { seconds: Int -> (bar.boundsInRoot.left + bar.boundsInRoot.width * seconds / end) / overlay.width }
            val y = bar.boundsInRoot.center.y / overlay.height
            // The bar is touched at 0:30 and dragged left until it shows 0:15.
            var x = 20
            touch(controller, Triple(MotionEvent.ACTION_DOWN, at(30), y), Triple(MotionEvent.ACTION_MOVE, at(x), y))
            while (x > 0 && (controller.get().viewModel.errorState.value as Int? ?: x) > 15) touch(controller, Triple(MotionEvent.ACTION_MOVE, at(--x), y))
            // The preview draws the image of 0:15, the stand-in's thumbnail 1 in its own grey.
            val shown = { nodes(controller) { "preview" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.any { node ->
                val drawn = Bitmap.createBitmap(overlay.width, overlay.height, Bitmap.Config.ARGB_8888).also { overlay.draw(Canvas(it)) }
                drawn.getPixel(node.boundsInRoot.center.x.toInt(), node.boundsInRoot.center.y.toInt()) == 0xFF000000.toInt() or server.shade(1) } }
            waitUntil { !preview || shown() }
            val asked = server.requests.drop(before).map { listOfNotNull(it.path, it.query["tag"]).joinToString("?tag=") }.filter { "Trickplay" in it || "Images/Thumbnail" in it }
            assertEquals(15, controller.get().viewModel.errorState.value)
            assertEquals(preview, shown())
            val image = if (server.jellyfin) "/Videos/episode-2/Trickplay/320/0.jpg" else "/Items/episode-2/Images/Thumbnail?tag=thumb-ms-episode-2-1"
            assertTrue(asked.toString(), if (preview) image in asked else asked.isEmpty())
            touch(controller, Triple(MotionEvent.ACTION_UP, at(x), y))
            leave(controller)
        }
        jellyfin.close()
    }

    private fun time() = MpvLibAccess.lib?.getPropertyDouble("time-pos") ?: 0.0

    /** A double tap on the right third seeks forward by the configured step and shows the seconds it added. */
    @Test
    fun aDoubleTapOnTheRightThirdSeeksForward() {
        val controller = openMpvScreen(config = """{"language":"en","subtitleStyle":{},"seekOnDoubleTap":true}""")
        val before = time()
        touch(controller, Triple(MotionEvent.ACTION_DOWN, 0.9f, 0.5f), Triple(MotionEvent.ACTION_UP, 0.9f, 0.5f), Triple(MotionEvent.ACTION_DOWN, 0.9f, 0.5f), Triple(MotionEvent.ACTION_UP, 0.9f, 0.5f))
        assertTrue(texts(controller).toString(), "+10s" in texts(controller))
        val counter = nodes(controller) { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("+10s") }.single()
        assertTrue("${counter.boundsInRoot}", counter.boundsInRoot.left > root(controller).semanticsOwner.rootSemanticsNode.size.width / 2)
        waitForSeek { time() >= before + 10 }
        assertTrue("${time()} after $before", time() >= before + 10)
        leave(controller)
    }

    /** A long press plays at the speed-up factor with its badge shown, and letting go restores the speed. */
    @Test
    fun aLongPressPlaysFasterUntilLetGo() {
        val controller = openMpvScreen(config = """{"language":"en","subtitleStyle":{},"speedUpOnLongPress":true,"speedUpFactor":2.0}""")
        touch(controller, Triple(MotionEvent.ACTION_DOWN, 0.5f, 0.5f), pause = 1000)
        assertEquals(2.0, MpvLibAccess.lib!!.getPropertyDouble("speed")!!, 0.0)
        assertTrue(texts(controller).toString(), "2.0x ▶▶" in texts(controller))
        touch(controller, Triple(MotionEvent.ACTION_UP, 0.5f, 0.5f))
        assertEquals(1.0, MpvLibAccess.lib!!.getPropertyDouble("speed")!!, 0.0)
        leave(controller)
    }

    /** An upward drag on the left half brightens the screen, on the right half raises the volume; locked, neither. */
    @Test
    fun aVerticalDragSetsBrightnessOrVolumeUnlessLocked() {
        val audio = app.getSystemService(AudioManager::class.java)!!
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0)
        val controller = openMpvScreen()
        val viewModel = controller.get().viewModel
        fun dragUp(x: Float) = touch(controller, Triple(MotionEvent.ACTION_DOWN, x, 0.8f), Triple(MotionEvent.ACTION_MOVE, x, 0.7f), Triple(MotionEvent.ACTION_MOVE, x, 0.5f), Triple(MotionEvent.ACTION_UP, x, 0.5f))
        val brightness = viewModel.brightnessState.value
        dragUp(0.2f)
        assertTrue("${viewModel.brightnessState.value} after $brightness", viewModel.brightnessState.value > brightness)
        assertTrue(nodes(controller) { "brightness" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.isNotEmpty())
        dragUp(0.8f)
        val volume = viewModel.volumeState.value
        assertTrue("$volume", volume > viewModel.maxVolumeScaled / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
        touch(controller, Triple(MotionEvent.ACTION_DOWN, 0.5f, 0.5f), Triple(MotionEvent.ACTION_UP, 0.5f, 0.5f), pause = 400)
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        walk(root(controller).semanticsOwner.rootSemanticsNode).first { "lock" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        dragUp(0.8f)
        dragUp(0.2f)
        assertEquals(volume, viewModel.volumeState.value)
        leave(controller)
    }

    /** On a keyboard or remote, D-pad right and left seek by the configured steps, Enter shows the controls, and Skip intro hides them. */
    @Test
    fun theDpadSeeksAndEnterShowsTheControls() {
        val controller = openMpvScreen()
        // The window system gives the window's focus to its focusable view, the overlay's Compose root.
        val overlay = controller.get().findViewById<ComposeView>(R.id.controls)!!.getChildAt(0).apply { requestFocus() }
        fun press(code: Int) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { overlay.dispatchKeyEvent(KeyEvent(it, code)); shadowOf(Looper.getMainLooper()).idle() }
        val before = time()
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        // Until the player's position shows it, the file reloads there: a seek made while it loads is dropped once it has loaded.
        waitForSeek { time() >= before + 8 && controller.get().viewModel.player.positionSeconds.value >= before + 8 }
        val after = time()
        assertTrue("$after after $before", after >= before + 8)
        press(KeyEvent.KEYCODE_DPAD_LEFT)
        waitForSeek { time() <= after - 8 }
        assertTrue("${time()} after $after", time() <= after - 8)
        assertTrue(texts(controller).toString(), "10:00" !in texts(controller))
        press(KeyEvent.KEYCODE_ENTER)
        waitUntil { "10:00" in texts(controller) }
        assertTrue(texts(controller).toString(), "10:00" in texts(controller))
        tap(controller, "Skip intro") // in keyboard input mode, the skip hides the controls (ActionDispatcher kind 19)
        waitUntil { !controller.get().viewModel.controlsVisible.value }
        assertTrue(!controller.get().viewModel.controlsVisible.value)
        leave(controller)
    }

    /** The play/pause control pauses mpv, then shows "play", which resumes it (mpv's pause is the player's paused flag). */
    @Test
    fun thePlayPauseControlPausesThenResumes() {
        val controller = openMpvScreen()
        showControls(controller)
        tapControl(controller, "pause")
        waitUntil { MpvLibAccess.lib?.getPropertyString("pause") == "yes" }
        tapControl(controller, "play")
        waitUntil { MpvLibAccess.lib?.getPropertyString("pause") == "no" }
        assertEquals("no", MpvLibAccess.lib?.getPropertyString("pause"))
        leave(controller)
    }

    /** The mpv screen with danmaku on (view mode) and the stand-in's matched track, and its danmaku view once its comments play. */
    private fun openDanmakuScreen(dandan: DandanplayServer, hideDanmuHeatmap: Boolean = false): Pair<ActivityController<MpvPlayerActivity>, DanmuView> {
        val controller = openMpvScreen(config = """{"language":"en","subtitleStyle":{},"danmuConfig":{"enable":true,"danmuImplementationMode":"view","hideDanmuHeatmap":$hideDanmuHeatmap,"urls":[{"name":"stand-in","url":"${dandan.url}"}]}}""")
        fun find(view: View): DanmuView? = view as? DanmuView ?: (view as? ViewGroup)?.let { (0 until it.childCount).firstNotNullOfOrNull { i -> find(it.getChildAt(i)) } }
        val view = find(controller.get().findViewById<View>(R.id.controls)!!) ?: throw AssertionError("no danmaku view", failures.firstOrNull())
        waitUntil { view.renderer.playing }
        assertTrue(view.renderer.playing)
        return controller to view
    }

    private fun standInDandanplay(comments: List<DandanplayServer.Comment> = DandanplayServer.generateComments(3, 40, 60, listOf("来了来了"))) =
        DandanplayServer(listOf(DandanplayServer.Anime(3001, "3001", "Stand-in Show", "TV动画",
            listOf(DandanplayServer.Episode(30010002, "第2话", "2", "Stand-in Show - 02.mkv", "", 0L, 1440, comments)))))

    /** The overlay's pause control pauses the danmaku layer's comments with the player. */
    @Test
    fun pausingThePlayerPausesTheDanmakuLayer() {
        val dandan = standInDandanplay()
        val (controller, view) = openDanmakuScreen(dandan)
        showControls(controller)
        tapControl(controller, "pause")
        waitUntil { !view.renderer.playing }
        assertTrue(!view.renderer.playing)
        leave(controller)
        dandan.close()
    }

    /** The danmaku layer follows a seek made with the overlay's seek forward control to the player's new position. */
    @Test
    fun theDanmakuLayerFollowsASeekOfThePlayer() {
        val dandan = standInDandanplay()
        val (controller, _) = openDanmakuScreen(dandan)
        val player = controller.get().viewModel.player
        val before = player.positionSeconds.value
        showControls(controller)
        tapControl(controller, "seek forward")
        waitForSeek { player.positionSeconds.value >= before + 10 }
        val seeks = { ShadowLog.getLogsForTag("DanmuView").mapNotNull { it.msg.removePrefix("seekTo:").takeIf { m -> m != it.msg }?.toLong() } }
        waitUntil { seeks().any { it >= (before + 10) * 1000L } }
        assertTrue("${seeks()} after $before s", seeks().any { it >= (before + 10) * 1000L })
        leave(controller)
        dandan.close()
    }

    /** With the stand-in's comments matched, the danmaku heatmap lies over the seek bar; with hideDanmuHeatmap on, none shows. */
    @Test
    @Config(qualifiers = "w800dp-h360dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theDanmakuHeatmapLiesOverTheSeekBarUnlessHidden() {
        val dandan = standInDandanplay()
        for (hidden in listOf(false, true)) {
            val (controller, _) = openDanmakuScreen(dandan, hidden) // its comments play: the matched track has loaded
            showControls(controller)
            val seekBar = nodes(controller) { SemanticsActions.SetProgress in it.config }.single().boundsInRoot
            val heatmap = nodes(controller) { "danmaku heatmap" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            assertEquals(if (hidden) emptyList() else listOf(seekBar.center), heatmap.map { it.boundsInRoot.center })
            leave(controller)
        }
        dandan.close()
    }

    /** A touch on the screenshot control saves mpv's screenshot to the gallery, and "Saved" shows. */
    @Test
    @Config(qualifiers = "w800dp-h360dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theScreenshotControlSavesAnImageToTheGallery() {
        val controller = openMpvScreen()
        showControls(controller)
        touchControl(controller, "screenshot")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Saved" }
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(app.contentResolver).insertStatements.single().uri)
        leave(controller)
    }

    /** In the aspect panel, opened by a long press on the aspect control, the zoom slider moved to 2.0 sets mpv's video-zoom to 1.0 (its log2). */
    @Test
    @Config(qualifiers = "w800dp-h360dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theZoomSliderInTheAspectPanelZoomsTheVideo() {
        val controller = openMpvScreen()
        showControls(controller)
        touchControl(controller, "aspect", pause = 1000)
        waitUntil { "Crop" in texts(controller) }
        val overlay = controller.get().findViewById<ComposeView>(R.id.controls)!!
        // The slider runs from 0.5x to 3x: 2.0 lies at 60 % of its width.
        val slider = nodes(controller) { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range == 0.5f..3f }.single().boundsInRoot
        tapAt(controller, (slider.left + slider.width * 0.6f) / overlay.width, slider.center.y / overlay.height)
        waitUntil { MpvLibAccess.lib?.getPropertyDouble("video-zoom") == 1.0 }
        assertEquals(1.0, MpvLibAccess.lib?.getPropertyDouble("video-zoom")!!, 1e-9)
        leave(controller)
    }

    /** A touch on the rotation control in landscape asks for portrait; a second one, in portrait, for sensor landscape. */
    @Test
    @Config(qualifiers = "w800dp-h360dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRotationControlTurnsTheScreen() {
        val controller = openMpvScreen()
        showControls(controller)
        touchControl(controller, "rotate")
        waitUntil { controller.get().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, controller.get().requestedOrientation)
        // The screen turns, as the window system turns it for the request.
        RuntimeEnvironment.setQualifiers("+port")
        controller.configurationChange()
        touchControl(controller, "rotate")
        waitUntil { controller.get().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, controller.get().requestedOrientation)
        leave(controller)
    }

    /** An item that the server does not know shows the server's error, and the screen closes. */
    @Test
    fun anItemTheServerDoesNotKnowShowsTheErrorAndClosesTheScreen() {
        val controller = openMpvScreen(embyPlaybackDataJson(server).replace("\"Id\":\"episode-2\"", "\"Id\":\"gone\""))
        waitUntil { controller.get().isFinishing }
        assertTrue(controller.get().isFinishing)
        assertEquals("Not found: item gone", ShadowToast.getTextOfLatestToast())
        controller.pause().stop().destroy()
    }

    /** With intro skip set to auto, an item whose intro begins at 0 s starts at the intro's end (90 s). */
    @Test
    fun anAutoSkippedIntroAtTheStartIsWherePlaybackBegins() {
        val controller = openMpvScreen(config = """{"language":"en","subtitleStyle":{},"introSkipMode":"autoSkip"}""")
        assertTrue(MpvLibAccess.lib!!.getPropertyDouble("time-pos")!! >= 90)
        leave(controller)
    }

    /** A seek (the Skip intro button's) moves the position in the media already resolved: the server is asked for
     *  no PlaybackInfo (nor anything else it gave when the item was prepared), only for the stream from there. */
    @Test
    fun aSeekMovesThePositionWithoutAskingTheServerForTheItemAgain() {
        val controller = openMpvScreen()
        waitUntil { "Skip intro" in texts(controller) }
        val before = server.requests.size
        tap(controller, "Skip intro")
        waitForSeek { (MpvLibAccess.lib?.getPropertyDouble("time-pos") ?: 0.0) >= 90 }
        assertTrue(MpvLibAccess.lib!!.getPropertyDouble("time-pos")!! >= 90)
        assertEquals(listOf("/Videos/episode-2/stream.wav"), server.requests.drop(before).map { it.path }.filter { !it.startsWith("/Sessions/") })
        leave(controller)
    }

    /** A second after the subtitle font menu closes, the window is full screen again (ClockUpdater's other kinds). */
    @Test
    fun theWindowIsFullScreenAgainAfterTheFontMenuCloses() {
        val controller = openMpvScreen()
        showControls(controller)
        tapControl(controller, "subtitles")
        waitUntil { "Settings" in texts(controller) }
        tap(controller, "Settings")
        waitUntil { "Subtitle font" in texts(controller) }
        val field = { nodes(controller) { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.DropdownList }.single().config[SemanticsActions.OnClick].action!!() }
        // While the menu shows, the looper runs a task at a time: Robolectric's idle() does not return while the menu draws.
        fun play(until: () -> Boolean) = repeat(60) { if (!until()) { repeat(20) { shadowOf(Looper.getMainLooper()).runOneTask() }; Thread.sleep(50) } }
        field() // the menu opens
        play { false }
        val decor = controller.get().window.decorView
        decor.systemUiVisibility = 0 // the menu's window brought the system bars back
        field() // the menu closes
        play { decor.systemUiVisibility == 4355 }
        assertEquals(4355, decor.systemUiVisibility)
        leave(controller)
    }

    /** A horizontal drag shows the position it seeks to, and seeks there when let go. */
    @Test
    fun aHorizontalDragSeeks() {
        val controller = openMpvScreen()
        val before = time()
        touch(controller, Triple(MotionEvent.ACTION_DOWN, 0.2f, 0.5f), Triple(MotionEvent.ACTION_MOVE, 0.3f, 0.5f), Triple(MotionEvent.ACTION_MOVE, 0.6f, 0.5f))
        assertTrue(texts(controller).toString(), texts(controller).any { Regex("\\d\\d:\\d\\d").matches(it) })
        touch(controller, Triple(MotionEvent.ACTION_UP, 0.6f, 0.5f))
        waitUntil { time() >= before + 30 }
        assertTrue("${time()} after $before", time() >= before + 30)
        leave(controller)
    }
}
