package playback

import com.ixvivan.player.models.MediaSource
import com.ixvivan.player.models.PlaybackInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The small cold flows the playback and subtitle code builds by kind: from a suspend block, the
 * one value the block returns; kind 0, the media sources of each PlaybackInfo of a flow (none for
 * a null one); kind 1, the one value given.
 */
class FileIdQueryFlow<T> private constructor(
    private val block: (suspend () -> Any?)?,
    private val value: Any?,
    private val kind: Int,
) : Flow<T> {
    constructor(block: suspend () -> Any?) : this(block, null, -1)

    constructor(value: Any?, kind: Int) : this(null, value, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            -1 -> collector.emit(block!!() as T)
            0 -> (value as Flow<PlaybackInfo?>).collect(SessionListener(collector as FlowCollector<Any?>))
            1 -> collector.emit(value as T)
            else -> throw IllegalArgumentException("FileIdQueryFlow kind $kind")
        }
    }
}
