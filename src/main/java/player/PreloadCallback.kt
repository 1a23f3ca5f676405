/*
 * Reacts to native mpv events by moving playback requests through engine.loadQueue, and runs
 * subtitle work split across threads. On event 6, handleNativeEvent takes the head of the primary
 * queue into tertiary. On event 8, it marks that request loaded and mirrors it into secondary when
 * the request ids match. For events 7 and 20 it only logs or keeps the screen on. runSubtitle
 * computes a flag on the IO dispatcher and hands it to a Main-dispatcher step.
 */
package player

import android.util.Log
import mpv.MpvCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.player.ui2.SubtitleSuspendLambda
import app.cache.SuspendTaskLambda

class PreloadCallback(private val engine: MpvPlayerSession) {

    suspend fun handleNativeEvent(eventId: Int) {
        val reqs = engine.loadQueue
        // libmpv event ids
        when (eventId) {
            6 -> {
                // An empty primary queue leaves tertiary null.
                val liveReq = (reqs.primary as ArrayDeque<MpvPlaybackRequest>).let { list ->
                    if (list.isNotEmpty()) list.removeFirst() else null
                }
                reqs.tertiary = liveReq
            }

            7 -> {
                Log.d(engine.tag, "end_file")
            }

            8 -> {
                val liveReq = (reqs.tertiary as MpvPlaybackRequest?)?.let {
                    // The loaded copy replaces tertiary, and it replaces secondary too when both
                    // carry the same request id.
                    MpvPlaybackRequest.withFileLoaded(it, true).also { newFile ->
                        reqs.tertiary = newFile
                        (reqs.secondary as MpvPlaybackRequest?)?.let { activeReq ->
                            if (activeReq.requestId == newFile.requestId) {
                                reqs.secondary = newFile
                            }
                        }
                    }
                }
                if (liveReq != null) {
                    // When there is a disk cache and a known directory, the cache work is launched
                    // on the IO dispatcher in the engine's scope.
                    if (liveReq.hasDiskCache()) {
                        val diskCacheDir = liveReq.diskCacheDirectory
                        if (diskCacheDir != null) {
                            engine.diskCache?.run {
                                val cacheStore = this
                                engine.scope.launch(Dispatchers.IO, block = MpvCoroutine(cacheStore, diskCacheDir, engine, null, 7) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                            }
                        }
                    }

                    // Playback start is reported only when tertiary and secondary refer to the
                    // same request; the seek job is cancelled and retryCount reset to 0 first.
                    if (reqs.tertiary != null && (reqs.secondary as MpvPlaybackRequest?)?.requestId == (reqs.tertiary as MpvPlaybackRequest?)?.requestId) {
                        // preloadedKey is cleared only for cached requests.
                        if (liveReq.hasDiskCache()) engine.preloadedKey = null
                        with(engine.state) {
                            cancelSeekJob()
                            retryCount = 0
                            playableMedia.onPlaybackStart(createSnapshot(null))
                        }
                    }
                }
            }

            20 -> {
                engine.setKeepScreenOn(true)
            }
        }
    }

    suspend fun runSubtitle() {
        // The flag is computed off the main thread before the main-dispatcher step uses it.
        val canShowSubtitle: Boolean = withContext(
            Dispatchers.IO,
            SuspendTaskLambda(engine, null, 2) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
        ) as Boolean
        withContext(
            Dispatchers.Main,
            SubtitleSuspendLambda(engine, canShowSubtitle, null, 2) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
        )
    }
}
