package playback

import app.player.MediaUtils
import player.PlayerViewModel

/**
 * The mpv view model's callback for the native preload of its next item, made for [generation].
 * A result whose first value is 0 (the preload done) marks the prepared item's URL as preloaded on
 * the engine, so that its next load opens it as preloaded; a result for an older generation or
 * after release changes nothing.
 */
class PreloadCallback(val generation: Long, private val viewModel: PlayerViewModel) {
    fun onResult(status: Int, detail: Int) {
        if (viewModel.released || generation != viewModel.stateGeneration || status != 0) return
        val url = viewModel.pendingPlayback?.mpvCacheContext?.originalUrl ?: return
        viewModel.engine.preloadedKey = MediaUtils.stripPlaySessionId(url)
    }
}
