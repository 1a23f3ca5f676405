/*
 * Runs one of two coroutine jobs, chosen by which constructor built the instance. With a
 * BasePlayer, it ticks every 500 ms, lowers the second element of countdownState by 500 and runs a
 * SuspendTaskLambda on Main once a tick's snapshot is zero or below. Otherwise it computes the
 * next item, stores it as pendingItem, builds its Media and hands that to the preload controller.
 * Cancellation is rethrown; any other failure resets the preload controller and logs.
 */
package app.player

import android.util.Log
import app.cache.SuspendTaskLambda
import loader.scanCurrentOrder as computeNextItem
import app.player4.PlayerViewModel as TvVideoView
import com.ixvivan.player.models.EmbyPlaybackData
import com.ixvivan.player.models.Media
import com.ixvivan.player.models.PlayerConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import playback.EmbyPlaybackSession
import java.util.concurrent.CancellationException

/**
 * Fields are nullable so one class can serve both constructors; a non-null counterHolder selects
 * the countdown branch, and the other branch relies on the remaining fields being non-null.
 */
internal class PreloadNextItem private constructor(
    private val counterHolder: BasePlayer?,
    private val tvPlaybackSession: EmbyPlaybackSession?,
    private val itemUrls: TvVideoView?,
    private val playbackData: EmbyPlaybackData?,
    private val ep: Int,
    private val mediaId: String?,
) {
    constructor(counterHolder: BasePlayer) : this(counterHolder, null, null, null, 0, null)

    constructor(
        tvPlaybackSession: EmbyPlaybackSession,
        itemUrls: TvVideoView,
        playbackData: EmbyPlaybackData,
        ep: Int,
        mediaId: String?,
    ) : this(null, tvPlaybackSession, itemUrls, playbackData, ep, mediaId)

    suspend fun run(scope: CoroutineScope) {
        when (counterHolder) {
            is BasePlayer -> {
                val counterHolder: BasePlayer = counterHolder
                // 倒计时协程
                runCatching {
                    while (scope.isActive) {
                        delay(500)
                        // A null state skips the tick without decrementing.
                        val snapshot = counterHolder.countdownState.value ?: continue
                        counterHolder.countdownState.update { it?.let { current -> Pair(current.first, current.second - 500) } }
                        // The check uses the value from before the update, so starting at 1000 the
                        // ticks see 1000, then 500, then 0, and the task runs on the third tick.
                        // It runs again on each later tick while the state stays non-null.
                        if (snapshot.second <= 0) {
                            withContext(Dispatchers.Main, SuspendTaskLambda(counterHolder, null, 1) as suspend CoroutineScope.() -> Any?)
                        }
                    }
                }
            }
            else -> {
                // 预加载协程
                try {
                    val skip = itemUrls!!.introSkipper
                    val config: PlayerConfig = itemUrls.playerConfig
                    // A null result returns before pendingItem or the preloader is touched.
                    val result = computeNextItem(
                        tvPlaybackSession!!,
                        skip,
                        config,
                        playbackData!!,
                        ep,
                        mediaId,
                        itemUrls.audioIndex,
                        itemUrls.subtitleIndex,
                    ) ?: return
                    itemUrls.pendingItem = result
                    val media: Media = tvPlaybackSession.buildMedia(result.item, result.source, result.startPositionSeconds, null, null, null, null, null, null)
                    // Stops before preloading if the job was cancelled while media was being
                    // built, although pendingItem is already set.
                    currentCoroutineContext().ensureActive()
                    itemUrls.player.preloadController.preload(media)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    itemUrls!!.player.preloadController.reset()
                    Log.w(itemUrls.tag, "下一项预加载失败", e)
                }
                return
            }
        }
    }
}
