package app.playback2

import api.DanmuApi
import channels.OutChannel
import com.ixvivan.player.models.DanmuEpisodeSearchData
import com.ixvivan.player.models.DanmuMatchData
import com.ixvivan.player.models.DanmuUrl
import hashing.FileHashTask
import media.EpisodeSearchFlow
import media.VideoInfo
import netflows.NetworkFlows
import streams.StreamOps

import java.util.concurrent.CancellationException

class DanmuSearchTask(
    private val url: DanmuUrl,
    private val video: VideoInfo,
    private val playId: Int,
    private val fileHashProvider: FileHashTask,
    private val fileName: String,
    private val fileSize: Long,
    private val videoDuration: Int,
    private val results: OutChannel
) {

    suspend fun run() {
        // Exactly one outcome is sent per run: found, not found or failed. Cancellation escapes
        // instead and sends nothing.
        val outcome: Any = try {
            var match: DanmuMatch? = null
            // A failed episode search falls back to matching by file.
            try {
                val baseUrl = url.url
                val searchName = DanmuMatcher.getSearchName(video)
                var episodeNumber: Int? = video.episodeNumber()
                val searchEpisode: String?
                if (episodeNumber != null) {
                    // An episode number that cannot be searched is dropped, so the search uses the
                    // name alone.
                    if (!DanmuMatcher.hasSearchableEpisode(video)) {
                        episodeNumber = null
                    }
                    searchEpisode = episodeNumber?.toString()
                } else {
                    searchEpisode = null
                }
                val request = androidx.lifecycle.l0_2(baseUrl, searchName, searchEpisode, null, 5)
                val searchFlow = NetworkFlows.wrap(EpisodeSearchFlow(request), 2)
                val episodeSearch = StreamOps.firstValue(searchFlow)
                match = DanmuMatcher.matchFromSearch(video, episodeSearch as DanmuEpisodeSearchData)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (match != null) {
                DanmuFound(playId, url, match)
            } else {
                // The fallback matches by file hash, size, duration and name. Errors here become
                // DanmuFailed, not DanmuNotFound.
                val fileHash = fileHashProvider.invoke() as String
                val matchFlow = NetworkFlows.wrap(
                    DanmuApi.matchVideo(url.url, fileHash, fileSize, videoDuration, fileName),
                    2
                )
                val matchData = StreamOps.firstValue(matchFlow)
                val vodMatch = DanmuMatcher.matchFromMatchData(video, matchData as DanmuMatchData)
                if (vodMatch != null) {
                    DanmuFound(playId, url, vodMatch)
                } else {
                    DanmuNotFound(playId)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DanmuFailed(playId, e)
        }
        // Sent outside the try, so a failing send propagates instead of being reported as
        // DanmuFailed.
        results.send(outcome)
    }
}
