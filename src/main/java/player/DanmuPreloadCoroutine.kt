/*
 * Builds a danmu comment download flow and runs a danmu match search for a playable item.
 * dropOutJob turns a server URL, comment id and language into one fetch request and emits its
 * single response when collected. runSearchJob builds a search name, file size and duration from
 * the item and its file, runs DanmuSearchJob in a child scope, then either clears the view model's
 * match or asks it to load the matched danmu.
 */
package player

import android.net.Uri
import android.util.Log
import com.ixvivan.player.models.DanmuLanguage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import app.net.ServiceHolder
import app.player.task.DanmuSearchCoroutine
import app.playback2.DanmuSearchJob
import app.playback2.DanmuAnimeDetailsViewModel as DanmuViewModel
import playback.PlayableItem as MediaFileInfo
import playback.MediaItemInfo

/**
 * The flow is cold, so the fetch runs only when the flow is collected, and again on every new
 * collection.
 */
fun dropOutJob(serverUrl: String, commentId: Long, language: DanmuLanguage) = flow {
    // Adds api, v2, comment and the decimal id as path segments after any path the server URL
    // already has, so comment id 42 ends with /api/v2/comment/42.
    val danmakuPath = Uri.parse(serverUrl).buildUpon()
        .appendPath("api")
        .appendPath("v2")
        .appendPath("comment")
        .appendPath(commentId.toString())
        .build()
        .toString()

    // This exhaustive when gives Original 0, Simplified 1 and Traditional 2, and a new
    // DanmuLanguage value will not compile until it is mapped.
    val chConvert = when (language) {
        DanmuLanguage.Original -> 0
        DanmuLanguage.SimplifiedChinese -> 1
        DanmuLanguage.TraditionalChinese -> 2
    }

    val resp = ServiceHolder.getDanmuService().fetchDanmu(danmakuPath, true, chConvert)
    emit(resp)
}
suspend fun runSearchJob(viewModel: DanmuViewModel, preferredSubCode: String, item: MediaItemInfo, fileInfo: MediaFileInfo?) {
    val seriesName = item.seriesName
    // With a series the name takes the form "Show S1E3", with numbers not zero-padded; a null or
    // empty series name falls back to the item's own name.
    val episodeAnimeName = if (!seriesName.isNullOrEmpty()) {
        "${item.seriesName} S${item.parentIndexNumber}E${item.indexNumber}"
    } else {
        item.name
    }
    val fileSize = fileInfo?.size ?: 0L
    // Run time is in 100 ns ticks, so 15,000,000,000 ticks gives 1500 seconds; with no file info
    // both size and duration are 0.
    val durationSeconds = if (fileInfo != null) (fileInfo.runTimeTicks / 10_000_000L).toInt() else 0

    val match = coroutineScope(
        DanmuSearchJob(
            viewModel,
            item,
            DanmuSearchCoroutine(viewModel, preferredSubCode, 1),
            episodeAnimeName,
            fileSize,
            durationSeconds
        )
    )

    // A failed search clears any earlier match and loads nothing.
    if (match == null) {
        viewModel.updateMatch(null)
        return
    }

    val url = match.danmuUrl.url
    val candidate = match.candidate
    // The same "anime - episode" string is passed as both title arguments.
    val displayString = "${candidate.animeTitle} - ${candidate.episodeTitle}"

    viewModel.loadDanmu(url, null, candidate.animeId, candidate.episodeId, displayString, displayString, item, fileInfo)
}
