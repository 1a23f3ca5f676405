package app.player

import app.flow.ErrorHandlingFlow
import app.media.MediaRepository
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
        // Skip ranges are refreshed before the stream opens so StartPositionCollector reads ranges
        // for this request.
        owner.getSkipIntro().refreshSkipRanges(mediaRequest)
        val flow = owner.getPlayable().openStream(
            mediaRequest,
            startPosition,
            sourceUrl,
            extra,
            title,
            owner.audioIndex,
            owner.subtitleIndex,
            payload
        )
        val handled = ErrorHandlingFlow(flow, SubtitleDownloadErrorHandler(owner))
        handled.collect(StartPositionCollector(restart, owner))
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
    // A restart resets the repository and reopens with no payload; otherwise only the position
    // changes, after pending seek and play jobs are cancelled.
    if (restart) {
        mediaRepository.reset()
        owner.play(mediaRequest, startPosition, sourceUrl, payload = null, title)
    } else {
        val updated = media.copy(position = startPosition)
        owner.cancelSeekJob()
        owner.playJob?.cancel()
        owner.playJob = null
        owner.setMedia(updated)
    }
}
