package playback

import com.ixvivan.player.models.Media
import com.ixvivan.player.models.MediaTransportType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend blocks that R8 merged into one class; [kind] selects the body. Written so far: 0, the
 * local source's Media flow (first: the item, a LocalPlayableItem; second: the source; third and
 * fourth: the audio and subtitle index; fifth: the start position in seconds), which emits the
 * Media that plays the item's file path. The completion the callers pass is always null.
 */
class MultiStateSuspendLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val url = (first as LocalPlayableItem).filePath
                (receiver as FlowCollector<Any?>).emit(
                    Media(
                        url, fifth as Int?, null, false, third as Int?, null, fourth as Int?, null, null, null,
                        MediaTransportType.classify(url, false, false)
                    )
                )
            }
            else -> throw IllegalStateException("MultiStateSuspendLambda kind $kind is not written yet")
        }
    }
}
