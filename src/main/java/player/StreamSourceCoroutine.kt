/*
 * Downloads the file behind a selected track's stream to a local path that Storage resolves, then
 * hands the finished File to CacheFileCoroutine. Download errors go to
 * SubtitleDownloadErrorHandler, and the call suspends until the flow completes.
 */
package player

import com.ixvivan.player.models.BaseTrack
import com.ixvivan.player.models.MpvTrack
import app.net.ApiRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import playback.StreamInfo
import storage.Storage

/**
 * mode is passed unchanged to both the failure step and the finishing step.
 */
suspend fun installToXmlAfterSourceSelected(track: BaseTrack, viewModel: PlayerViewModel, mode: Int) {

    // The casts throw if the track or its stream has another type, but a missing stream or URL
    // just returns without downloading.
    val playableStream = (track as MpvTrack).playableStream ?: return
    val url = (playableStream as StreamInfo).downloadUrl ?: return
    val file = Storage.resolve(viewModel.app, url)
    // Because catch comes before onEach, it handles only exceptions from the download itself, not
    // from the caching step that follows.
    val downloadFlow = ApiRequests.downloadFile(url, file.path).catch(SubtitleDownloadErrorHandler(viewModel, null, mode) as suspend FlowCollector<File>.(Throwable) -> Unit)
    // The download runs on the IO dispatcher
    downloadFlow.flowOn(Dispatchers.IO).onEach(CacheFileCoroutine(viewModel, null, mode) as suspend (File) -> Unit).collect()
}

