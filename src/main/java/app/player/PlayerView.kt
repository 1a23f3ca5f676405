package app.player

import app.subtitle.render.DispatchFunction

/**
 * The player screen's video view as BasePlayerActivity, PlayerBase and the sessions see it
 * (ExoPlayerView; the sources also call it base.VideoPlayerView).
 */
interface PlayerView {
    /**
     * Hands the current frame, with the subtitles drawn on it, to callback; null when no frame can
     * be copied. A view that cannot copy frames answers null.
     */
    fun captureWithSubtitles(callback: DispatchFunction) {
        callback.invoke(null)
    }
}
