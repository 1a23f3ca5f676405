package player

import com.ixvivan.player.models.BaseTrack
import com.ixvivan.player.models.MpvTrack
import app.net.DownloadRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import playback.DownloadFlow
import playback.StreamInfo
import storage.Storage

/**
 * mode is passed unchanged to both the caching step and the finishing step.
 */
suspend fun installToXmlAfterSourceSelected(track: BaseTrack, viewModel: PlayerViewModel, mode: Int) {

    // Nothing happens if the track has no playable stream or that stream has no download URL.
    val playableStream = (track as MpvTrack).playableStream ?: return
    val url = (playableStream as StreamInfo).downloadUrl ?: return
    val file = Storage.resolve(viewModel.application, url)
    val downloadFlow = qn.p_2(DownloadFlow(DownloadRequest(url, file, 0, null)), StreamCacheStep(viewModel, null, mode), 4)
    // The download runs on the IO dispatcher
    qn.p_2(downloadFlow.flowOn(Dispatchers.IO), StreamCacheFinish(viewModel, null, mode)).collect()
}
