/*
 * Resolves one danmu source for one video and sends the outcome on a channel. It first searches
 * episodes by title and episode number at the source's search endpoint. If that search throws or
 * yields no candidate, it falls back to matching by file hash, name, size and duration. Every path
 * ends in a MatchedResult, a NoMatchResult or an ErrorMatchResult wrapping any non-cancellation
 * failure, each tagged with playId. Cancellation is rethrown from both try blocks, so it never
 * becomes a result.
 */
package app.playback2

import android.net.Uri
import app.net.DanmuMatchFlow
import app.net.ServiceHolder
import app.player.task.DanmuSearchCoroutine as FileHashTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel as OutChannel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.ixvivan.player.models.DanmuEpisodeSearchData
import com.ixvivan.player.models.DanmuMatchData
import com.ixvivan.player.models.DanmuUrl
import playback.MediaItemInfo as VideoInfo

import java.util.concurrent.CancellationException

/**
 * As a suspend function of CoroutineScope, an instance can serve directly as a coroutine block;
 * invoke ignores the scope and just calls run.
 */
class DanmuSearchTask(
    private val url: DanmuUrl,
    private val video: VideoInfo,
    private val playId: Int,
    private val fileHashProvider: FileHashTask,
    private val fileName: String,
    private val fileSize: Long,
    private val videoDuration: Int,
    private val results: OutChannel<IndexedResult>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val outcome: IndexedResult = try {
            var match: DanmuCandidate? = null
            // A failed episode search falls back to matching by file.
            try {
                val baseUrl = url.url
                val searchName = DanmuMatcher.getSearchName(video)
                var episodeNumber: Int? = video.indexNumber
                val searchEpisode: String?
                if (episodeNumber != null) {
                    // The episode number is dropped when the matcher judges the video not to have
                    // a searchable episode, so the search then goes by name alone.
                    if (!DanmuMatcher.hasSearchableEpisode(video)) {
                        episodeNumber = null
                    }
                    searchEpisode = episodeNumber?.toString()
                } else {
                    searchEpisode = null
                }
                val request = Uri.parse(baseUrl).buildUpon().appendPath("api").appendPath("v2").appendPath("search").appendPath("episodes").build().toString()
                val searchFlow = flow { emit(ServiceHolder.getDanmuService().searchDanmuEpisodes(request, searchName ?: "", searchEpisode)) }.flowOn(Dispatchers.IO)
                val episodeSearch = searchFlow.first()
                match = DanmuMatcher.matchFromSearch(video, episodeSearch as DanmuEpisodeSearchData)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (match != null) {
                MatchedResult(playId, url, match)
            } else {
                // Reached only when the episode search failed or matched nothing, so the file hash
                // is computed only on this fallback path.
                val fileHash = fileHashProvider.invoke() as String?
                val matchFlow = DanmuMatchFlow(url.url, fileHash, fileName, fileSize, videoDuration).flowOn(Dispatchers.IO)
                val matchData = matchFlow.first()
                val vodMatch = DanmuMatcher.matchFromMatchData(video, matchData as DanmuMatchData)
                if (vodMatch != null) {
                    MatchedResult(playId, url, vodMatch)
                } else {
                    NoMatchResult(playId)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorMatchResult(playId, e)
        }
        // The send sits outside both try blocks, so it suspends until the channel accepts the
        // result, and any failure here propagates from run.
        results.send(outcome)
    }
}
