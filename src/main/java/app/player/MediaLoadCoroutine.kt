/*
 * Loads a media item into a BasePlayer, and restarts it or sets it again. MediaLoadCoroutine first
 * marks the owner ready and refreshes the intro skip ranges for the request. It then asks
 * playableMedia to prepare the item with the owner's current audio and subtitle indexes. Each
 * value the preparation flow emits goes to StartPositionCollector, and failures in that flow go to
 * SubtitleDownloadErrorHandler. After a one-second pause, restartMedia either plays the request
 * again from scratch or applies a new position to an existing Media.
 */
package app.player

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import repository.MediaRepository
import com.ixvivan.player.models.Media
import kotlinx.coroutines.delay
import player.SubtitleDownloadErrorHandler
import playback.MediaItemInfo

class MediaLoadCoroutine(
    private val owner: BasePlayer,
    private val mediaRequest: MediaItemInfo,
    private val startPosition: Int?,
    private val sourceUrl: String?,
    private val extra: Int?,
    private val title: String?,
    private val payload: Any?,
    private val restart: Boolean
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val readyState = owner.readyState
        // Atomically set the ready flag to true
        do {
        } while (!readyState.compareAndSet(readyState.value, true))
        // This runs before preparation, and StartPositionCollector later reads introRange from the
        // same introSkipper.
        owner.introSkipper.refreshSkipRanges(mediaRequest)
        val flow = owner.playableMedia.prepareItem(
            mediaRequest,
            startPosition,
            sourceUrl,
            extra,
            title,
            owner.audioIndex,
            owner.subtitleIndex,
            payload
        )
        val handled = flow.catch(SubtitleDownloadErrorHandler(owner, null, 2) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        // The restart flag becomes the collector's resolveStart, so with it every emitted Media is
        // marked resolved and the intro check is skipped.
        handled.collect(StartPositionCollector(restart, owner) as FlowCollector<Any?>)
    }
}

internal suspend fun restartMedia(
    owner: BasePlayer,
    mediaRepository: MediaRepository,
    mediaRequest: MediaItemInfo,
    startPosition: Int?,
    sourceUrl: String?,
    title: String?,
    media: Media,
    restart: Boolean
) {
    delay(1000L)
    owner.seekJob = null
    if (restart) {
        mediaRepository.clearPlayedItemId()
        owner.play(mediaRequest, startPosition, sourceId = sourceUrl, payload = null, sourceName = title)
    } else {
        val updated = media.copy(position = startPosition)
        owner.cancelSeekJob()
        owner.playJob?.cancel()
        owner.playJob = null
        owner.setMedia(updated)
    }
}
