/*
 * Searches every configured danmu source in parallel for a match to the media item and picks the
 * winner by source order rather than by speed. Each source runs as its own task that reports an
 * indexed result through a shared channel. The collector stores results by index and only commits
 * to a match once every earlier source has reported. If no source matches, the first error in
 * source order is rethrown; otherwise null is returned.
 */
package app.playback2

import app.player.task.DanmuSearchCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import playback.MediaItemInfo

class DanmuSearchJob(
    private val repository: DanmuAnimeDetailsViewModel,
    private val source: MediaItemInfo,
    private val stateHolder: DanmuSearchCoroutine,
    private val keyword: String,
    private val delayMillis: Long,
    private val retryCount: Int,
) : suspend (CoroutineScope) -> PrioritizedMatchResult? {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope): PrioritizedMatchResult? {
        val danmuUrls = repository.config.danmuConfig.urls
        if (danmuUrls.isEmpty()) {
            return null
        }
        val results = arrayOfNulls<IndexedResult>(danmuUrls.size)
        // Capacity equals the source count, so the channel can buffer one result per source
        // without a send having to wait.
        val resultChannel = Channel<IndexedResult>(danmuUrls.size)
        val jobs = danmuUrls.mapIndexed { index, danmuUrl ->
            scope.launch(
                block = DanmuSearchTask(
                    url = danmuUrl,
                    video = source,
                    playId = index,
                    fileHashProvider = stateHolder,
                    fileName = keyword,
                    fileSize = delayMillis,
                    videoDuration = retryCount,
                    results = resultChannel,
                ),
            )
        }
        try {
            var nextUnreadIndex = 0
            // Expects exactly one result per source; a task that never sends would leave receive
            // waiting. Example with three sources: source 1 matches first, but slot 0 is still
            // null, so the walk breaks; when source 0 then reports no match, the walk advances and
            // returns source 1.
            repeat(danmuUrls.size) {
                val indexedResult = resultChannel.receive()
                results[indexedResult.index] = indexedResult
                // Results are taken in source order: a match wins only once every earlier source has finished
                while (nextUnreadIndex < results.size) {
                    when (val next = results[nextUnreadIndex] ?: break) {
                        is MatchedResult -> {
                            return PrioritizedMatchResult(next.danmuUrl, next.candidate)
                        }

                        is NoMatchResult, is ErrorMatchResult -> nextUnreadIndex += 1
                    }
                }
            }
            val errorResult = results.filterIsInstance<ErrorMatchResult>().firstOrNull()
            if (errorResult != null) {
                throw errorResult.error
            }
            return null
        } finally {
            // Stop the searches that are still running
            jobs.forEach { it.cancel() }
        }
    }
}
