package player

import android.util.Log
import com.ixvivan.player.models.EmbyPlaybackData
import java.util.concurrent.CancellationException
import playback.EmbyPlaybackSession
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
