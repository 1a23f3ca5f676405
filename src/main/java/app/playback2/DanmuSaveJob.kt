package app.playback2

import com.ixvivan.player.models.DandanDanmuTrack
import com.ixvivan.player.models.DanmuAnimeData
import com.ixvivan.player.models.DanmuAnimeDetailsData
import com.ixvivan.player.models.DanmuData
import com.ixvivan.player.models.DanmuTrackState
import danmu2.DanmuHeatmapBuilder
import danmu2.DanmuXmlWriter
import playback.MediaItemInfo
import java.io.File

class DanmuSaveJob(
    private val anime: DanmuAnimeData.Anime,
    private val episode: DanmuAnimeDetailsData.Episode,
    private val videoKey: String,
    private val playable: MediaItemInfo,
    private val repository: DanmuRepository,
) {
    /**
     * The match is saved before the file is written, so a failed write still keeps it.
     */
    suspend fun save(danmuData: DanmuData) {
        // Null comments count as an empty list, producing an empty heatmap.
        val comments = danmuData.comments ?: emptyList()
        val heatmap = DanmuHeatmapBuilder.fromComments(
            comments = comments,
            bucketMs = DanmuRepository.heatmapBucketMs(playable, repository.duration),
        )

        repository.saveMatch(
            videoKey = videoKey,
            bangumiId = anime.bangumiId,
            animeId = anime.animeId,
            episodeId = episode.episodeId,
            playable = playable,
        )

        val dir = repository.danmuDir()
        val xml = DanmuXmlWriter.toXml(comments)
        // With no XML, no file is written, the track has no file path and its count is 0.
        val file = xml?.let {
            // A millisecond timestamp keeps repeated saves from overwriting each other.
            val outputFile = File(dir, "danmu_${System.currentTimeMillis()}.xml")
            outputFile.writeText(it)
            outputFile
        }

        val track = DandanDanmuTrack(
            name = "${anime.animeTitle} - ${episode.episodeTitle}",
            danmuFile = file?.absolutePath,
            state = DanmuTrackState.Success,
            count = xml?.let(repository::countDanmu) ?: 0,
            heatmap = heatmap,
        )
        // Added before being selected, so the selection refers to a listed track.
        repository.addTrack(track)
        repository.selectTrack(track)
    }
}
