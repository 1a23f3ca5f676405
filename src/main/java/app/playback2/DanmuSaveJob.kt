/*
 * Saves a fetched danmu result as a track: it builds a heatmap from the comments and the play
 * duration, records the chosen episode, writes the comments as XML into the danmu cache directory
 * and registers a track for that file. As a suspend (DanmuData) -> Unit, an instance can serve
 * directly as a callback.
 */
package app.playback2

import com.ixvivan.player.models.DandanDanmuTrack
import com.ixvivan.player.models.DanmuAnimeData
import com.ixvivan.player.models.DanmuAnimeDetailsData
import com.ixvivan.player.models.DanmuData
import com.ixvivan.player.models.DanmuTrackState
import danmu2.DanmuHeatmapBuilder
import danmu2.DanmuXmlWriter
import playback.MediaItemInfo
import playback.PlayableItem
import java.io.File

class DanmuSaveJob(
    private val repository: DanmuAnimeDetailsViewModel,
    private val playable: MediaItemInfo,
    private val mediaInfo: PlayableItem?,
    private val baseUrl: String,
    private val bangumiId: String?,
    private val animeId: Int,
    private val episodeId: Long,
    private val animeTitle: String?,
) : suspend (DanmuData) -> Unit {
    override suspend fun invoke(danmuData: DanmuData) = save(danmuData)

    suspend fun save(danmuData: DanmuData) {
        // Null comments become an empty list, so the heatmap and XML steps still run with zero
        // comments.
        val comments = danmuData.comments ?: emptyList()
        val heatmap = DanmuHeatmapBuilder.fromComments(comments, repository.getDurationSeconds(playable, mediaInfo))

        repository.rememberDanmuSelection(
            baseUrl = baseUrl,
            bangumiId = bangumiId,
            animeId = animeId,
            episodeId = episodeId,
            playableItem = playable,
        )

        val dir = repository.getDanmuCacheDir()
        val xml = DanmuXmlWriter.toXml(comments)
        // When toXml returns null, no file is written and the track gets a null filePath and a
        // count of 0. If writeText throws, save ends before any track is added.
        val file = xml?.let {
            val outputFile = File(dir, "danmu_${System.currentTimeMillis()}.xml")
            outputFile.writeText(it)
            outputFile
        }

        val track = DandanDanmuTrack(
            title = repository.resolveTrackTitle(animeTitle, baseUrl, bangumiId, animeId, playable, episodeId),
            filePath = file?.absolutePath,
            state = DanmuTrackState.Success,
            count = xml?.let(repository::countDanmuEntries) ?: 0,
            heatmap = heatmap,
        )
        // The track is added before it is used to set the search keyword.
        repository.addDandanTrack(track)
        repository.setSearchKeyword(track)
    }
}
