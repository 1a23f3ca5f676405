package app.playback2

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.net.ServiceHolder
import com.ixvivan.hills.App
import com.ixvivan.player.models.DandanDanmuTrack
import com.ixvivan.player.models.DanmuAnimeDetailsState
import com.ixvivan.player.models.DanmuAnimeSearchState
import com.ixvivan.player.models.DanmuLanguage
import com.ixvivan.player.models.DanmuUrl
import com.ixvivan.player.models.Item
import com.ixvivan.player.models.OffDanmuTrack
import com.ixvivan.player.models.PlaybackData
import com.ixvivan.player.models.PlayerConfig
import danmu.DanmuView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.EmbyPlayableItem
import playback.localPlaybackDataJson
import server.DandanplayServer
import java.io.File
import kotlin.time.Duration.Companion.minutes

/** Danmaku matched, loaded, shown and remembered through the danmaku view model, against the dandanplay stand-in. */
@RunWith(RobolectricTestRunner::class)
class DanmakuTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val server = DandanplayServer()
    private val moshi = PlayerConfigBridge.moshi
    private val config = moshi.adapter(PlayerConfig::class.java).fromJson(
        """{"language":"hans","subtitleStyle":{},"danmuConfig":{"enable":true,"blockedWords":"哈哈哈",
           "urls":[{"name":"stand-in","url":"${server.url}"}]}}""")!!
    private val data = moshi.adapter(PlaybackData::class.java).fromJson(
        localPlaybackDataJson("/sdcard/a.mkv", 0))!!

    init { ServiceHolder.initServices(app, config, data) }

    @After fun stop() = server.close()

    private fun item(id: String, name: String, series: String? = null, season: Int? = null, episode: Int? = null): EmbyPlayableItem {
        val raw = moshi.adapter(Item::class.java).fromJson("""{"Id":"$id","Name":"$name","Type":"Episode"}""")!!
        return EmbyPlayableItem(id, null, name, "Episode", null, 24.minutes, emptyList<Any>(), series?.let { "series-$it" }, null,
            series, episode, null, season, null, false, null, null, null, null, null, null, "http://127.0.0.1", false, "token", raw)
    }

    private fun CoroutineScope.model(config: PlayerConfig = this@DanmakuTest.config) = DanmuAnimeDetailsViewModel(app, this, config, data, "", null, null)

    private suspend fun DanmuAnimeDetailsViewModel.play(url: String, item: EmbyPlayableItem) {
        startDanmuLoad(url, item, null)
        playJob!!.join()
    }

    private fun commentPaths() = server.requests.filter { it.path.startsWith("/api/v2/comment/") }.map { it.path }

    @Test
    fun matchPicksTheSeasonsEpisodeAndItsCommentsLoadWithHeatmapAndShowWhenDue() = runBlocking {
        val vm = model()
        vm.play("/sdcard/frieren-s2e2.mkv", item("e22", "Episode 2", "Frieren", season = 2, episode = 2))

        val episode = server.episode(10020002)!!
        assertEquals(listOf("/api/v2/comment/10020002"), commentPaths())
        val track = vm.getTracks().value.last() as DandanDanmuTrack
        assertEquals(OffDanmuTrack(selected = false), vm.getTracks().value.first())
        assertEquals("Frieren Season 2 - 第2话", track.title)
        assertTrue("selected", track.selected)
        assertEquals(episode.comments.size, track.count)
        assertEquals(episode.comments.size, track.heatmap!!.totalCount)
        val bucket = (episode.comments[0].p.substringBefore(',').toDouble() / (24 * 60) * 120).toInt()
        assertTrue("bucket $bucket ${track.heatmap!!.bins}", track.heatmap!!.bins[bucket] > 0)

        // The saved track file plays in the danmaku view: due comments show, the blocked word does not.
        val view = DanmuView(app)
        view.initDanmu(config.danmuConfig)
        view.loadDanmu(0L, track.filePath, false)
        shadowOf(Looper.getMainLooper()).idle()
        val comments = episode.comments.map { it.m to (it.p.substringBefore(',').toDouble() * 1000).toLong() }
        val at = comments.first { (text, time) -> time > 600_000 && text != "哈哈哈" }.second + 100
        val shown = view.getVisibleItems(at).map { it.text.toString() to it.getStartTime() }
        assertTrue(shown.contains(comments.first { it.second == at - 100 }))
        assertTrue(shown.toString(), comments.filter { (text, time) -> time in (at - 20_000)..at && text != "哈哈哈" }.containsAll(shown))
    }

    @Test
    fun aSearchMissFallsBackToTheFileHashIsRememberedPerItemAndNoCandidateEndsInNoMatch() = runBlocking {
        val vm = model()
        val errors = mutableListOf<String>()
        vm.onError = { errors += it }
        val film = File(app.cacheDir, "film.mkv").apply { writeText("Spirited Away/1") }
        vm.play(film.path, item("m1", "千と千尋の神隠し"))
        val match = server.requests.single { it.path == "/api/v2/match" }.body
        assertTrue(match, match.contains("\"matchMode\":\"hashAndFileName\"") && match.contains("\"fileName\":\"千と千尋の神隠し\""))
        assertEquals(listOf("/api/v2/comment/20010001"), commentPaths())
        assertEquals("Spirited Away - 第1话", vm.getTracks().value.last().title)
        // The choice is remembered for the item: played again, it loads with no new match.
        vm.play(film.path, item("m1", "千と千尋の神隠し"))
        assertEquals(listOf("/api/v2/comment/20010001", "/api/v2/comment/20010001"), commentPaths())

        val other = File(app.cacheDir, "other.mkv").apply { writeText("no such film") }
        vm.play(other.path, item("m2", "Unknown Film"))
        assertEquals(2, server.requests.count { it.path == "/api/v2/match" })
        assertEquals(2, commentPaths().size)
        assertEquals(listOf(OffDanmuTrack(selected = true)), vm.getTracks().value)
        assertNull(vm.match)
        assertEquals(emptyList<String>(), errors)
        assertFalse(vm.loadingStateFlow.value)
    }

    @Test
    fun aHandPickedEpisodeLoadsInTheChosenScriptIsRememberedForTheSeriesAndTheNextEpisodeLoadsWithoutSearching() = runBlocking {
        val vm = model(config.copy(danmuConfig = config.danmuConfig.copy(danmuLanguage = DanmuLanguage.TraditionalChinese)))
        val episode3 = item("e13", "Episode 3", "Frieren", season = 1, episode = 3)
        vm.searchAnime("Frier", false)
        vm.searchJob!!.children.toList().joinAll()
        val result = vm.getMutableSearchState().value as DanmuAnimeSearchState.ResultState
        assertEquals(listOf("Frieren", "Frieren Season 2"), result.data.map { it.animeTitle })
        assertEquals(setOf(server.url), result.loadedApiUrls)

        vm.loadAnimeEpisodes(server.url, result.data[0])
        val episodes = (vm.getMutableUrlFlowA().value as DanmuAnimeDetailsState.SuccessState).data!!
        vm.selectEpisode(server.url, result.data[0], episodes[2], episode3)
        vm.episodeJob!!.join()
        assertEquals("Frieren - 第3话", vm.getTracks().value.last().title)
        val text = File(vm.getTracks().value.last().filePath!!).readText()
        assertTrue(server.episode(10010003)!!.comments.any { it.m == "来了来了" } && "來了來了" in text && "来了" !in text)

        val searches = server.requests.size
        vm.play("/sdcard/frieren-e4.mkv", item("e14", "Episode 4", "Frieren", season = 1, episode = 4))
        assertEquals(listOf("/api/v2/comment/10010003", "/api/v2/comment/10010004"), commentPaths())
        assertTrue(server.requests.drop(searches).none { it.path.startsWith("/api/v2/search") || it.path == "/api/v2/match" })
        assertEquals(server.episode(10010004)!!.comments.size, vm.getTracks().value.last().count)
    }

    @Test
    fun aFailingSourceGivesWayToTheNextOneAndAloneEndsInTheErrorMessage() = runBlocking {
        val dead = DandanplayServer().apply { close() }.url
        val urls = config.danmuConfig.urls
        val episode = item("e21", "Episode 1", "Frieren", season = 1, episode = 1)
        // As the view model's own scope, a supervisor: a failed hash or load cancels nothing else.
        val scope = CoroutineScope(SupervisorJob())
        val both = scope.model(config.copy(danmuConfig = config.danmuConfig.copy(urls = listOf(DanmuUrl("dead", dead)) + urls)))
        both.play("/sdcard/e1.mkv", episode)
        assertEquals(listOf("/api/v2/comment/10010001"), commentPaths())

        val alone = scope.model(config.copy(danmuConfig = config.danmuConfig.copy(urls = listOf(DanmuUrl("dead", dead)))))
        val errors = mutableListOf<String>()
        alone.onError = { errors += it }
        alone.play("/sdcard/e1.mkv", episode)
        assertEquals(1, errors.size)
        assertEquals(listOf(OffDanmuTrack(selected = true)), alone.getTracks().value)
        assertFalse(alone.loadingStateFlow.value)
    }
}
