package player

import android.util.Log
import com.ixvivan.player.models.EmbyPlaybackData
import java.util.concurrent.CancellationException
import playback.EmbyPlaybackSession
import kotlinx.coroutines.launch
import playback.PreloadCallback
import preload.findPreloadRequest

suspend fun preloadNextItem(viewModel: PlayerViewModel, session: EmbyPlaybackSession, data: EmbyPlaybackData, index: Int, serverUrl: String, generation: Long) {
    try {
        // A null preparation ends the preload quietly.
        val prep = viewModel.prepareItemPlayback(session, data, index, serverUrl) ?: return
        // A newer preload has started in the meantime
        if (generation != viewModel.stateGeneration) return
        val preloader = viewModel.engine.tracker
        val request = findPreloadRequest(prep, viewModel.engine.getSessionOptions()) ?: return
        preloader.preload(request, PreloadCallback(generation, viewModel))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w(viewModel.tag, "下一项预加载失败", e)
    }
}

/**
 * The mpv view model's next-item preload (the job startObserving launches once): for each item
 * that plays, when the user is pro with mpv preload on and an Emby session has a next item, a new
 * preload generation starts (the one before is cancelled) and prepares the next item with the
 * playing source's version (index and name) for the native preloader.
 */
suspend fun PlayerViewModel.preloadNextItemIfNeeded() {
    playableItemState.collect {
        val options = engine.sessionOptions ?: return@collect
        val session = playableMedia as? EmbyPlaybackSession ?: return@collect
        val data = playbackData as? EmbyPlaybackData ?: return@collect
        if (released || !options.isPro || !options.enableMpvPreload || !session.hasNextItem()) return@collect
        preloadJob?.cancel()
        val generation = ++stateGeneration
        val (sourceIndex, sourceName) = findSourceIndex()
        preloadJob = scope.launch { preloadNextItem(this@preloadNextItemIfNeeded, session, data, sourceIndex ?: -1, sourceName.orEmpty(), generation) }
    }
}
