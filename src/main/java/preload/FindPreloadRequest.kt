package preload

import app.player.MediaUtils
import app.player.PlayerSessionOptions
import app.playback2.PreloadPreparation
import player.MpvPreloadRequest

/**
 * The native preload request of a prepared item: its stream, from its start position, into its mpv
 * disk-cache entry, with the session's user agent and the proxy for the URL (empty when none). Null
 * when the item has no disk-cache entry, since the preload only fills that cache.
 */
fun findPreloadRequest(prep: PreloadPreparation, config: PlayerSessionOptions): MpvPreloadRequest? {
    val context = prep.mpvCacheContext ?: return null
    val directory = context.diskCacheDirectory ?: return null
    val key = context.diskCacheKey ?: return null
    return MpvPreloadRequest(
        prep.startPositionSeconds * 1000L,
        context.loadUrl,
        directory.absolutePath,
        key,
        config.userAgent,
        MediaUtils.getHttpProxyUrl(context.originalUrl) ?: ""
    )
}
