/*
 * Supplies playback for a single local file. It exposes the current item, its playable source and
 * a one-entry track list as state flows that the base repository reads. Construction builds the
 * player source and playable source from the file path, and starts a background IO task when the
 * data carries playlists. Previous and next navigation searches the selected-item list. Playback
 * callbacks save the last played position through a lazily created mapper, and only while the
 * current file path is not blank.
 */
package playback

import android.content.Context
import app.cache.SuspendTaskLambda
import app.playback2.PlaybackStatus
import app.playback2.LocalPlaybackMapper
import coil.request.ImageRequest
import coil.request.videoFrameMicros
import com.google.android.gms.internal.play_billing.r1_2
import com.ixvivan.player.models.LocalPlaybackData
import com.ixvivan.player.models.PlaybackData
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import repository.MediaRepository
import vd.e_2

class LocalPlaybackSource(
    @JvmField val context: Context,
    @JvmField val playbackData: LocalPlaybackData,
    private val scope: CoroutineScope,
) : MediaRepository(3) {
    /**
     * Position in seconds at the last progress save; onProgress measures distance from it to
     * decide when to save again.
     */
    var lastPosition = 0.0
    @JvmField val playlists = playbackData.playlists

    /**
     * Playlist searched for previous and next items; while it is null, every navigation lookup
     * returns null.
     */
    @JvmField val selectedItemState = MutableStateFlow<List<MediaItemInfo>?>(null)
    val selectedItemFlow = selectedItemState.asStateFlow()
    val lazyPlayerSource = lazy { MutableStateFlow(com.bumptech.glide.d_2.m(context, playbackData.id, playbackData.filePath, null, null)) }
    /**
     * Reading .value here forces the lazy during construction, so the player source is built as
     * soon as the object is created.
     */
    private val currentSourceState = lazyPlayerSource.value.asStateFlow()
    private val sourceHolder = MutableStateFlow<PlayableItem?>(null)
    private val sourceFlow = sourceHolder.asStateFlow()
    private val trackListState = MutableStateFlow<List<PlayableItem>>(emptyList())
    private val trackListFlow = trackListState.asStateFlow()

    init {
        // The same source object becomes both the current playable source and the only entry of
        // the track list.
        val source = r1_2.h(context, playbackData.filePath)
        sourceHolder.value = source
        trackListState.value = listOf(source)
        // The IO task is started only when playlists is non-null and non-empty.
        if (!playlists.isNullOrEmpty()) {
            scope.launch(Dispatchers.IO, block = SuspendTaskLambda(this, null, 3) as suspend CoroutineScope.() -> Unit)
        }
    }

    val thumbnailSource = lazy { LocalPlaybackMapper(playbackData) }


    /**
     * Finds the current item in the playlist by id, else by equal non-null season and episode
     * numbers, and returns the entry after it. For example, a match at index 2 of a 3-entry list
     * gives index 3, which is out of range, so null is returned.
     */
    private fun getNextItem(): MediaItemInfo? {
        return selectedItemFlow.value?.let {
            var source = it.indexOfFirst { source ->
                source.id == currentSourceState.value.id
            }
            // Falls back to matching by numbering when the id is not in the playlist
            if (source == -1) {
                source = it.indexOfFirst { source ->
                    source.seasonNumber != null && source.seasonNumber == currentSourceState.value.seasonNumber
                            && source.episodeNumber != null && source.episodeNumber == currentSourceState.value.episodeNumber
                }
            }
            // Once source is not -1, source + 1 cannot be negative, so the range only limits the
            // upper end.
            if (source != -1 && source + 1 in 0..<it.size) {
                it[source + 1]
            } else {
                null
            }
        }
    }

    /**
     * Same search as getNextItem but returns the entry before the match; a match at index 0 yields
     * null.
     */
    private fun getPreviousItem(): MediaItemInfo? {
        return selectedItemFlow.value?.let {
            var source = it.indexOfFirst { source ->
                source.id == currentSourceState.value.id
            }
            // Falls back to matching by numbering when the id is not in the playlist
            if (source == -1) {
                source = it.indexOfFirst { source ->
                    source.seasonNumber != null && source.seasonNumber == currentSourceState.value.seasonNumber
                            && source.episodeNumber != null && source.episodeNumber == currentSourceState.value.episodeNumber
                }
            }
            if (source != -1 && source - 1 in 0..<it.size) {
                it[source - 1]
            } else {
                null
            }
        }
    }

    override val playlistFlow: StateFlow<List<MediaItemInfo>?> get() {
        return selectedItemFlow
    }


    /**
     * Returns a cold flow run by MultiStateSuspendLambda with the item, this source, both subtitle
     * choices and the selected audio stream; nothing runs until it is collected.
     */
    override fun prepareItem(
        playableItem: MediaItemInfo,
        selectedAudioStream: Int?,
        selectedItemIndex: String?,
        selectedAudioSource: Int?,
        selectedAudioItemIndex: String?,
        selectedInternalSubtitle: Int?,
        externalSubtitle: Int?,
        extra: Any?,
    ): Flow<Any?> {
        return flow(
            MultiStateSuspendLambda(
                playableItem,
                this,
                selectedInternalSubtitle,
                externalSubtitle,
                selectedAudioStream,
                null,
                0
            )
        )
    }

    override suspend fun findPreviousItem(): Any? {
        return getPreviousItem()
    }

    override val currentItemState: StateFlow<LocalPlayableItem> get() {
        return currentSourceState
    }

    override val sourceState: StateFlow<PlayableItem?> get() {
        return sourceFlow
    }

    override val playbackState: StateFlow<List<PlayableItem>> get() {
        return trackListFlow
    }

    /**
     * Builds resume data from the original playback data with the given position and track
     * indices, taking the file path from the current item.
     */
    override fun createPlaybackDataCopy(
        position: Long?,
        audioIndex: Int?,
        subtitleIndex: Int?,
        secondarySubtitleIndex: Int?,
    ): PlaybackData {
        // The id is kept only when it differs from the file path; otherwise it is null.
        return playbackData.copy(
            position = position,
            audioStreamIndex = audioIndex,
            subtitleStreamIndex = subtitleIndex,
            secondarySubtitleStreamIndex = secondarySubtitleIndex,
            id = currentSourceState.value.id.takeIf {
                it != currentSourceState.value.filePath
            },
            filePath = currentSourceState.value.filePath,
        )
    }

    override suspend fun findNextItem(): Any? {
        return getNextItem()
    }

    override fun getThumbnailUrl(value: Int): Any? {
        val videoPath = currentSourceState.value.filePath
        if (videoPath.isEmpty() || videoPath.isBlank()) return null
        // Rounds down to a multiple of 5 seconds
        val timeInSeconds = value / 5 * 5
        // The value is treated as seconds: 123 rounds to 120 and requests the frame at 120,000,000
        // microseconds.
        val request = ImageRequest.Builder(context).data(videoPath)
            .videoFrameMicros(timeInSeconds * 1000000L)
            .build()
        return request
    }

    override fun hasPreviousItem(): Boolean {
        return getPreviousItem() != null
    }

    /**
     * Checks only that the current file path is not blank, unlike hasPreviousItem(), which
     * searches the playlist; it gates seeking and every position save.
     */
    val hasPreviousItem: Boolean
        get() = !currentSourceState.value.filePath.isBlank()
    override val seekable: Boolean get() = hasPreviousItem

    override fun hasNextItem(): Boolean {
        return getNextItem() != null
    }

    override fun onPlaybackStart(status: PlaybackStatus) {
        if (hasPreviousItem) {
            // Only creates the lazily built recorder
            thumbnailSource.value
        }
    }

    /**
     * Saves only after the position has moved at least 10 seconds times the speed from the last
     * save, in either direction, and only with a positive duration. At speed 1.5 the threshold is
     * 15: from 30 to 44 nothing is saved, at 45 it saves and lastPosition becomes 45.
     */
    override fun onProgress(status: PlaybackStatus) {
        val duration = status.duration
        if (hasPreviousItem) {
            val position = status.position.toDouble(DurationUnit.SECONDS)
            val diff = abs(position - lastPosition)
            if (diff >= 10 * status.speed && duration.toDouble(DurationUnit.SECONDS) > 0
            ) {
                lastPosition = position
                val recorder = thumbnailSource.value
                // A duration under one millisecond passes the seconds check but skips the save,
                // after lastPosition has already advanced.
                if (duration.inWholeMilliseconds != 0L) {
                    e_2.h("updateLocalLastPlayedPosition", recorder.updateLastPlayedPosition(status))
                }
            }
        }
    }

    /**
     * On stop the position is saved without the distance threshold, as long as the file path is
     * not blank.
     */
    override fun onPlaybackStop(status: PlaybackStatus) {
        if (hasPreviousItem) {
            e_2.h("updateLocalLastPlayedPosition", thumbnailSource.value.updateLastPlayedPosition(status))
        }
    }

    override fun onPauseChanged(status: PlaybackStatus) {
        if (hasPreviousItem) {
            // Only creates the lazily built recorder
            thumbnailSource.value
        }
    }
}
