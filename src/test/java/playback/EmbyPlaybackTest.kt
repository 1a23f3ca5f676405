package playback

import androidx.test.core.app.ApplicationProvider
import app.playback2.PlaybackStatus
import coil.request.ImageRequest
import com.ixvivan.hills.App
import com.ixvivan.player.models.Media
import com.ixvivan.player.models.PlaybackData
import com.ixvivan.player.models.PlayerConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.EmbyServer
import java.net.URL
import java.util.Date
import kotlin.time.Duration.Companion.seconds

/** An Emby/Jellyfin item played through EmbyPlaybackSession against the Emby stand-in. */
@RunWith(RobolectricTestRunner::class)
class EmbyPlaybackTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val config = testPlayerConfig()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val servers = mutableListOf<EmbyServer>()

    @After fun stop() { scope.cancel(); servers.forEach { it.close() } }

    /** The session as the player opens it for [itemId], with the PlaybackData Dart hands over. */
    private fun session(jellyfin: Boolean, itemId: String = "episode-2", config: PlayerConfig = this.config,
                        playlists: String = "[\"episode-1\",\"episode-2\",\"episode-3\"]"): Pair<EmbyServer, EmbyPlaybackSession> {
        val server = EmbyServer(jellyfin).also { servers += it }
        return server to embySession(app, server, config, scope, itemId, playlists)
    }

    private suspend fun EmbyPlaybackSession.prepare() =
        prepareItem(currentItemState.value, null, null, null, null, null, null, null).first() as Media

    private fun status(seconds: Int) = PlaybackStatus(Date(), false, seconds.seconds, 1440.seconds, 1.0, 0, 0, "episode-2", "", "")

    @Test
    fun theStreamAndSubtitleUrlsAreTheServersWithEmbysPrefixOrWithoutItOnJellyfinAndNeighboursAreFound() = runBlocking {
        for (jellyfin in listOf(false, true)) {
            val (server, session) = session(jellyfin)
            val media = session.prepare()
            val base = if (jellyfin) server.url else "${server.url}/emby"
            assertEquals(listOf(!jellyfin), server.playbackInfoRequests.map { it.embyPrefix })
            assertTrue(media.url, media.url.startsWith("$base/Videos/episode-2/stream") && "MediaSourceId=ms-episode-2" in media.url)
            assertEquals(EmbyServer.WAV.size, URL(media.url).readBytes().size)
            val tracks = media.externalSubtitleTracks!!
            assertEquals(listOf("eng", "chi"), tracks.map { it.lang })
            assertTrue(tracks.all { URL(it.url).readText().contains("Episode 2") })

            assertEquals("episode-3", (session.findNextItem() as EmbyPlayableItem).itemId)
            assertEquals("episode-1", (session.findPreviousItem() as EmbyPlayableItem).itemId)
        }
    }

    @Test
    fun startProgressAndStopReachTheServerOnceEachWithTheItemSessionAndPosition() = runBlocking {
        val (server, session) = session(false)
        session.prepare()
        // Each report is sent on its own coroutine, so each one is awaited before the next event.
        suspend fun reported(count: Int) = withTimeout(10_000) { while (server.playbackReports.size < count) kotlinx.coroutines.delay(20) }
        session.onPlaybackStart(status(0)); reported(1)
        session.onProgress(status(30)); reported(2)
        session.onProgress(status(35))
        session.onPlaybackStop(status(40)); reported(3)
        session.onPlaybackStop(status(41))
        kotlinx.coroutines.delay(300)
        val reports = server.playbackReports
        assertEquals(listOf("start", "progress", "stopped"), reports.map { it.event })
        assertEquals(listOf(0L, 300_000_000L, 400_000_000L), reports.map { it.positionTicks })
        assertTrue(reports.all { it.itemId == "episode-2" && it.mediaSourceId == "ms-episode-2" && it.playSessionId == server.lastPlaySessionId })
    }

    @Test
    fun seekBarThumbnailsComeFromEmbysThumbnailSetOrJellyfinsTrickplayTiles() = runBlocking {
        val (_, emby) = session(false)
        emby.prepare()
        withTimeout(10_000) { emby.thumbnailDataFlow.first { it != null } }
        val url = emby.getThumbnailUrl(15) as String
        assertTrue(url, "/Items/episode-2/Images/Thumbnail" in url && "thumb-ms-episode-2-1" in url)
        assertTrue(url, url.endsWith("&PositionTicks=100000000&MediaSourceId=ms-episode-2"))

        val (jellyfinServer, jellyfin) = session(true)
        jellyfin.prepare()
        val tile = (jellyfin.getThumbnailUrl(15) as ImageRequest).data as String
        assertTrue(tile, tile.startsWith("${jellyfinServer.url}/Videos/episode-2/Trickplay/320/0.jpg") && "mediaSourceId=ms-episode-2" in tile)
    }

    @Test
    fun theMovieVersionFollowsThePreferredVersionAndABitrateCapPlaysTheTranscode() = runBlocking {
        val (_, preferring) = session(false, "movie-1", config.copy(preferredVersion = "720p"))
        assertTrue(preferring.prepare().url.contains("Static=true&MediaSourceId=ms-movie-1-sd"))

        val (server, capped) = session(false, "movie-1")
        // The session keeps the chosen streaming quality under the name positionState; it goes out as MaxStreamingBitrate.
        capped.updatePosition(5_000_000)
        val media = capped.prepare()
        assertEquals("5000000", server.playbackInfoRequests.single().query["MaxStreamingBitrate"])
        assertTrue(media.url, "MediaSourceId=ms-movie-1-hd&MaxStreamingBitrate=5000000" in media.url && "Static=true" !in media.url)
        assertEquals(EmbyServer.WAV.size, URL(media.url).readBytes().size)
    }

    @Test
    fun anItemTheServerDoesNotKnowFailsWithItsNotFound() = runBlocking {
        val (_, session) = session(false, "movie-1", playlists = "[\"movie-1\",\"gone\"]")
        val error = runCatching { session.findNextItem() }.exceptionOrNull()
        assertEquals(404, (error as retrofit2.HttpException).code())
    }
}
