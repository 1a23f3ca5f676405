/*
 * Handles mpv end-of-file events and runs a few coroutine helpers for playback. handleEndFile
 * takes the in-flight request from the session's load queue and may start disk-cache work on the
 * IO dispatcher. It then retries without cache, reports a failure, plays the next item or polls
 * the position. The other methods stand alone: one sends a file-id query flow into a session
 * collector, one collects a single flow from a shared array and closes a shared channel when the
 * last one ends, and one loops until its step returns false.
 */
package ni

import android.util.Log
import com.google.android.gms.internal.play_billing.r1_2
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.jobs2.x0_2
import app.net.ApiRequests
import app.net.FileIdQuery
import playback.EmbyPlayableItem
import playback.EmbyPlayableSource
import playback.EmbyPlaybackSession
import playback.ErrorLogger
import playback.FileIdQueryFlow
import playback.ThumbnailCollector
import kotlinx.coroutines.flow.MutableStateFlow as e1_2
import mpv.MpvCoroutine
import player.MpvPlaybackRequest
import player.MpvPlayerSession
import vd.ResultUtils
import androidx.compose.runtime.withFrameNanos
import com.ixvivan.player.models.ThumbnailSet
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class PreloadController {

    suspend fun handleEndFile(
        session: MpvPlayerSession,
        duration: e1_2<Int>,
        position: e1_2<Int>,
        reason: Int,
        error: Int
    ) {
        val player = session.state
        val logTag = session.tag
        val queueState = session.loadQueue
        // The tertiary slot holds the request this event belongs to; it is cleared before any
        // check, so a repeated event for it finds null and returns at the next check.
        val activeRequest = queueState.tertiary as MpvPlaybackRequest?
        queueState.tertiary = null
        // Only a request that is still the secondary entry (same requestId) gets the retry,
        // failure or advance handling below; any other request gets only the cache work.
        val isSameRequest = activeRequest != null &&
            (queueState.secondary as MpvPlaybackRequest?)?.requestId == activeRequest.requestId

        if (activeRequest == null) return

        val cacheOpened = activeRequest.fileLoaded
        val cacheFile = activeRequest.diskCacheDirectory
        val diskCache = session.diskCache
        // Cache work runs only when the cache was opened and both the directory and the session
        // cache exist, and it comes before the isSameRequest return, so a request that has been
        // replaced still gets it.
        if (activeRequest.hasDiskCache() && cacheOpened && cacheFile != null && diskCache != null) {
            session.scope.launch(Dispatchers.IO, block = MpvCoroutine(diskCache, cacheFile, session, null, 7) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }

        if (!isSameRequest) return

        val durationValue = duration.value
        val positionValue = position.value
        // reason 0 — файл закончился, 4 — ошибка воспроизведения
        if (reason == 0 && durationValue > 0 && positionValue < durationValue * 0.95 || reason == 4) {
            // When the cache was requested but never opened, the original URL is reloaded without
            // cache from the stored start position, and no failure is reported.
            if (activeRequest.hasDiskCache() && !cacheOpened && !activeRequest.diskCacheFallbackAttempted) {
                session.preloadedKey = activeRequest.diskCacheKey
                Log.w(logTag, "Shared mpv disk cache open failed; retrying original URL without cache")
                val request = r1_2.d(activeRequest.originalUrl, activeRequest.transportType, null)
                val startPosition = activeRequest.startPositionSeconds?.toDuration(DurationUnit.SECONDS)
                session.loadFile(request, startPosition, true)
                return
            }
            Log.d(
                logTag,
                "end-file: $reason, $error 发生错误，重试"
            )
            player.onFailure(Exception("end-file: $reason, $error"))
        } else if (reason == 0) {
            Log.d(logTag, "end-file: $reason, $error 播放完成")
            if (player.playableMedia.hasNextItem()) {
                player.playNext()
            } else {
                player.pollPosition()
            }
        }
    }

    suspend fun collectItemSources(
        session: EmbyPlaybackSession,
        item: EmbyPlayableItem,
        mediaSource: EmbyPlayableSource,
        maxStreamingBitrate: Int
    ) {
        // Обращение инициализирует ApiRequests
        ApiRequests.requestCache
        val fileIdFlow = FileIdQueryFlow<ThumbnailSet>(
            FileIdQuery(
                session.serverUrl,
                item.id,
                mediaSource.id,
                maxStreamingBitrate,
                null
            )
        )
        // catch handles only exceptions from the upstream query flow; an exception thrown inside
        // the ThumbnailCollector still propagates to the caller.
        fileIdFlow.catch(ErrorLogger(3, null, 3) as suspend FlowCollector<ThumbnailSet>.(Throwable) -> Unit).collect(ThumbnailCollector(session) as FlowCollector<ThumbnailSet>)
    }

    suspend fun runTasks(
        flows: Array<qn.h_2<String?>>,
        remaining: AtomicInteger,
        channel: pn.e_2,
        index: Int
    ) {
        try {
            // Each call collects one flow and passes its index with the channel into the rn.n_2
            // collector.
            flows[index].collect(rn.n_2(channel, index))
        } finally {
            // remaining must start at flows.size; finally runs on completion, failure or
            // cancellation, so with three flows the third decrement reaches 0 and that task closes
            // the shared channel.
            if (remaining.decrementAndGet() == 0) {
                ResultUtils.closeChannel(channel)
            }
        }
    }

    suspend fun pollUntilDone(
        strategy: sa.k_2,
        cancelled: x0_2,
        stopLevel: Int,
        api: sa.g_2
    ) {
        do {
            // Only strategy sa.k_2.a uses stopLevel, and only while cancelled.a() is false; every
            // other case uses Int.MAX_VALUE.
            val endLevel = when (strategy) {
                sa.k_2.a -> if (cancelled.a()) Int.MAX_VALUE else stopLevel
                else -> Int.MAX_VALUE
            }
            // With Int.MAX_VALUE the step runs at once through v.d_2.p; otherwise withFrameNanos
            // suspends until the next frame and runs it there, and the loop repeats while the step
            // returns true.
            val done = if (endLevel == Int.MAX_VALUE) {
                v.d_2.p(sa.d_2(api, endLevel, 0))
            } else {
                val frame = sa.d_2(api, endLevel, 1)
                withFrameNanos(frame)
            }
        } while (done as Boolean)
    }
}
