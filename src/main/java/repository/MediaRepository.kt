package repository

import app.playback2.PlaybackStatus
import com.ixvivan.player.models.PlaybackData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.StateFlow
import playback.MediaItemInfo
import playback.PlayableItem

/**
 * What the player asks of the source of its items (a server session or local files): the current
 * item and source, the playlist, the stream of an item, next and previous, seek thumbnails, and
 * the playback events it reports. The Int is the kind number its subclasses pass and selects
 * nothing.
 */
abstract class MediaRepository(@Suppress("UNUSED_PARAMETER") kind: Int) {
    /** The position the next PlaybackInfo is asked at; a local source keeps none. */
    open val positionState: StateFlow<Long?> = MutableStateFlow(null)
    abstract val seekable: Boolean
    /** Whether the source plays from its listed stream URLs (a remote source); false for local files. */
    open val isSourceReady: Boolean get() = false
    abstract val currentItemState: StateFlow<MediaItemInfo>
    abstract val sourceState: StateFlow<PlayableItem?>
    abstract val playlistFlow: StateFlow<List<MediaItemInfo>?>
    abstract val playbackState: StateFlow<List<Any?>>

    /** The media sources of the item's PlaybackInfo; a local source has none. */
    open fun getPlayStateFlow(): StateFlow<*> = MutableStateFlow(emptyList<Any?>())

    /** Sends the current item's state to Dart. */
    open fun sendItemUpdate() {}

    abstract fun onPauseChanged(playback: PlaybackStatus)
    abstract fun onPlaybackStart(playback: PlaybackStatus)
    abstract fun onProgress(playback: PlaybackStatus)
    abstract fun onPlaybackStop(playback: PlaybackStatus)

    open fun updatePosition(position: Long?) {}

    /** The Media to play for an item, as a flow of one value. */
    abstract fun prepareItem(
        playableItem: MediaItemInfo,
        startSeconds: Int?,
        mediaSourceId: String?,
        sourceIndex: Int?,
        sourceName: String?,
        audioIndex: Int?,
        subtitleIndex: Int?,
        extra: Any?
    ): Flow<Any?>

    /** Extra data of an item kept on the server (media segments), as a flow. */
    open fun createRemotePlayback(itemId: String): Flow<Any?> = emptyFlow()

    abstract suspend fun findNextItem(): Any?
    abstract suspend fun findPreviousItem(): Any?
    abstract fun hasNextItem(): Boolean
    abstract fun hasPreviousItem(): Boolean

    abstract fun createPlaybackDataCopy(
        position: Long?,
        audioIndex: Int?,
        subtitleIndex: Int?,
        secondarySubtitleIndex: Int?
    ): PlaybackData

    /** The seek-bar thumbnail at a position in seconds: a URL, an image request or null. */
    abstract fun getThumbnailUrl(seconds: Int): Any?

    open fun clearPlayedItemId() {}

    /** Called when the player drops this source; the sources run in the player's scope and hold nothing more to free. */
    open fun release() {}
}
