package app.playback2

import androidx.test.core.app.ApplicationProvider
import app.net.ServiceHolder
import com.ixvivan.hills.App
import com.ixvivan.player.models.Item
import com.ixvivan.player.models.OnlineSubtitlePageRequest
import com.ixvivan.player.models.OnlineSubtitleProvider
import com.ixvivan.player.models.PlaybackData
import com.ixvivan.player.models.PlayerConfig
import com.ixvivan.player.models.SubtitleSearchState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.EmbyPlayableItem
import playback.localPlaybackDataJson
import server.AssrtServer
import server.HostMapping
import server.OpenSubtitlesServer
import server.SubtitleEntry
import server.SubtitleLibrary
import subtitle.DirectFileSelection
import subtitle.SearchCacheKeyFactory
import java.io.File
import kotlin.time.Duration.Companion.minutes

/** Online subtitles searched, paged and downloaded through SubtitleManager and its providers, against the OpenSubtitles and ASSRT stand-ins. */
@RunWith(RobolectricTestRunner::class)
class OnlineSubtitlesTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val moreReleases = (1..12).map {
        SubtitleEntry(9300 + it, "Stand-in Show", "Stand-in.Show.S01E02.v$it", "Stand-in.Show.S01E02.v$it.chs.srt", "zh-CN", text = "1\n00:00:00,000 --> 00:00:01,000\nv$it\n")
    }
    private val openSubtitles = OpenSubtitlesServer()
    private val assrt = AssrtServer(SubtitleLibrary.entries + moreReleases)
    private val hosts = HostMapping.install(mapOf("api.opensubtitles.com" to openSubtitles.port, "api.assrt.net" to assrt.port))
    private val moshi = PlayerConfigBridge.moshi
    private val config = moshi.adapter(PlayerConfig::class.java).fromJson("""{"language":"en","subtitleStyle":{},"ignoreSSLCertificates":true}""")!!
    private val data = moshi.adapter(PlaybackData::class.java).fromJson(
        localPlaybackDataJson("/sdcard/a.mkv", 0))!!
    private val episode = EmbyPlayableItem("ep2", null, "Second", "Episode", 2024, 24.minutes, emptyList<Any>(), "show", null,
        "Stand-in Show", 2, null, 1, null, false, null, null, null, "tt0000100", "2001", null, "http://127.0.0.1", false, "token",
        moshi.adapter(Item::class.java).fromJson("""{"Id":"ep2","Name":"Second","Type":"Episode"}""")!!)
    private val downloaded = mutableListOf<File>()
    private val messages = mutableListOf<Int>()

    init { ServiceHolder.initServices(app, config, data) }

    @After fun stop() { hosts.close(); openSubtitles.close(); assrt.close() }

    private fun CoroutineScope.manager() = SubtitleManager(app, this, { config }, { episode }, { null }, { _, _ -> },
        { files, _ -> downloaded += files }, { id, _ -> messages += id })

    private suspend fun SubtitleManager.find(provider: OnlineSubtitleProvider, keyword: String): SubtitleSearchState {
        providerFlow.value = provider
        search(keyword)
        kotlinx.coroutines.yield()
        return withTimeout(20_000) { searchStateFlow.first { it !is SubtitleSearchState.LoadingState && it?.keyword == keyword && it.provider == provider } }!!
    }

    @Test
    fun bothProvidersFindTheEpisodesSubtitlesPagedAndTheChosenFileDownloads() = runBlocking {
        val manager = manager()
        val open = manager.find(OnlineSubtitleProvider.OpenSubtitles, "") as SubtitleSearchState.SuccessState
        assertEquals(listOf("Stand-in.Show.S01E02.1080p"), open.data.map { it.title })
        val query = openSubtitles.requests.single().query
        assertEquals(listOf("100", "2001", "1", "2", "en"), listOf("parent_imdb_id", "parent_tmdb_id", "season_number", "episode_number", "languages").map { query[it] })

        val first = manager.find(OnlineSubtitleProvider.Assrt, "") as SubtitleSearchState.SuccessState
        assertEquals(15, first.data.size)
        assertEquals("Stand-in Show", assrt.requests.single().query["q"])
        assertTrue(first.pagination!!.hasMore)
        val request = manager.buildSearchRequest(episode, "", first.language)
        SubtitleLoadMore(manager, first, SearchCacheKeyFactory.createCacheKey(request, first.provider), first.pagination!!, request,
            OnlineSubtitlePageRequest(first.pagination!!.nextPosition, first.pagination!!.count)).run()
        val all = manager.searchStateFlow.value as SubtitleSearchState.SuccessState
        assertEquals((SubtitleLibrary.entries.filter { it.title == "Stand-in Show" } + moreReleases).map { it.id.toString() }.toSet(), all.data.map { it.id }.toSet())
        assertEquals(18, all.data.size)
        assertEquals(first.data, all.data.take(15))
        assertEquals(false, all.pagination!!.hasMore)

        // ASSRT's detail gives the file; OpenSubtitles' download link gives its file.
        val assrtProvider = manager.findProviderState(OnlineSubtitleProvider.Assrt)
        val file = (assrtProvider.searchAndSelect(all.data.single { it.id == "9202" }) as DirectFileSelection).file
        manager.downloadSubtitles(assrtProvider, listOf(file), true, true)
        val openProvider = manager.findProviderState(OnlineSubtitleProvider.OpenSubtitles)
        manager.downloadSubtitles(openProvider, open.data.single().files, false, true)
        assertEquals(listOf("Stand-in.Show.S01E02.chs.ass", "Stand-in.Show.S01E02.en.srt"), downloaded.map { it.name })
        assertEquals(SubtitleLibrary.entries.single { it.id == 9202 }.text, downloaded[0].readText())
        assertEquals(SubtitleLibrary.entries.single { it.id == 9102 }.text, downloaded[1].readText())
        assertEquals(File(app.cacheDir, "externalSub"), downloaded[0].parentFile)
    }

    @Test
    fun noResultsIsAnEmptySuccessAnErrorIsAFailureAndASecondSearchComesFromTheCache() = runBlocking {
        val manager = manager()
        val empty = manager.find(OnlineSubtitleProvider.OpenSubtitles, "nothing like this") as SubtitleSearchState.SuccessState
        assertEquals(emptyList<Any>(), empty.data)

        val failed = manager.find(OnlineSubtitleProvider.Assrt, "x") as SubtitleSearchState.FailureState
        assertEquals("length of keyword must be longer than 1", failed.errorMessage)

        val requests = openSubtitles.requests.size
        manager.providerFlow.value = OnlineSubtitleProvider.OpenSubtitles
        manager.search("nothing like this")
        assertEquals(empty, manager.searchStateFlow.value)
        assertEquals(requests, openSubtitles.requests.size)
        manager.find(OnlineSubtitleProvider.Assrt, "x")
        assertEquals(2, assrt.requests.size)
    }
}
