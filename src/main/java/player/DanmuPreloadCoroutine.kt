package player

import android.net.Uri
import android.util.Log
import com.ixvivan.player.models.DanmuLanguage
import com.ixvivan.player.models.EmbyPlaybackData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import app.net.ServiceHolder
import app.player.task.DanmuSearchCoroutine
import app.playback2.DanmuSearchJob
import app.playback2.DanmuViewModel
import playback.EmbyPlaybackSession
import playback.MediaFileInfo
import playback.MediaItemInfo
import preload.PreloadCallback
import preload.findPreloadRequest

suspend fun preloadNextItem(viewModel: PlayerViewModel, session: EmbyPlaybackSession, data: EmbyPlaybackData, index: Int, serverUrl: String, generation: Long) {
    try {
        // A null preparation ends the preload quietly.
        val prep = viewModel.prepareItemPlayback(session, data, index, serverUrl) ?: return
        // A newer preload has started in the meantime
        if (generation != viewModel.preloadGeneration) return
        val preloader = viewModel.preloader
        val request = findPreloadRequest(prep, preloader.state.config) ?: return
        preloader.queue.put(request, PreloadCallback(generation, viewModel))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w(viewModel.tag, "下一项预加载失败", e)
    }
}
fun dropOutJob(serverUrl: String, commentId: Long, language: DanmuLanguage) = flow {
    // With commentId 42, this gives serverUrl followed by "/api/v2/comment/42". appendPath encodes
    // each segment.
    val danmakuPath = Uri.parse(serverUrl).buildUpon()
        .appendPath("api")
        .appendPath("v2")
        .appendPath("comment")
        .appendPath(commentId.toString())
        .build()
        .toString()

    // The conversion codes are 0 for original, 1 for simplified and 2 for traditional. This when
    // has no else branch, so a new language must be mapped here before the code compiles.
    val chConvert = when (language) {
        DanmuLanguage.Original -> 0
        DanmuLanguage.SimplifiedChinese -> 1
        DanmuLanguage.TraditionalChinese -> 2
    }

    val resp = ServiceHolder.danmuApi().fetchDanmu(danmakuPath, true, chConvert)
    emit(resp)
}
suspend fun runSearchJob(viewModel: DanmuViewModel, preferredSubCode: String, item: MediaItemInfo, fileInfo: MediaFileInfo?) {
    val seriesName = item.seriesName
    // A series name "Show" with season 1 and episode 3 gives "Show S1E3", without zero padding. A
    // null number prints as "null".
    val episodeAnimeName = if (!seriesName.isNullOrEmpty()) {
        "${item.seriesName} S${item.parentIndexNumber}E${item.indexNumber}"
    } else {
        item.name
    }
    // Without file info, both size and duration are passed as 0.
    val fileSize = fileInfo?.size ?: 0L
    // The duration is truncated to whole seconds, so 90.7 s becomes 90.
    val durationSeconds = if (fileInfo != null) fileInfo.duration.inWholeSeconds.toInt() else 0

    val match = coroutineScope(
        DanmuSearchJob(
            viewModel,
            item,
            DanmuSearchCoroutine(viewModel, preferredSubCode, null, 1),
            episodeAnimeName,
            fileSize,
            durationSeconds,
            null
        )
    )

    // With no match, the current match is cleared and no danmu is loaded.
    if (match == null) {
        viewModel.updateMatch(null)
        return
    }

    val url = match.source.url
    val candidate = match.candidate
    val displayString = "${candidate.animeTitle} - ${candidate.episodeTitle}"

    viewModel.loadDanmu(url, null, candidate.animeId, candidate.episodeId, displayString, preferredSubCode, item, fileInfo)
}
