package player

import app.net.FileIdQuery
import com.ixvivan.player.models.ThumbnailSet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import playback.EmbyPlayableItem
import playback.EmbyPlayableSource
import playback.EmbyPlaybackSession
import playback.ErrorLogger
import playback.FileIdQueryFlow
import playback.ThumbnailCollector

/**
 * Loads the Emby thumbnail set of a source at a preview width and hands it to the session's
 * thumbnail state; a failed request is logged and leaves the state as it is. The trailing
 * continuation is the one a suspend lambda takes and is not read.
 */
class MediaPlaybackCoroutine(
    private val owner: EmbyPlaybackSession,
    private val item: EmbyPlayableItem,
    private val source: EmbyPlayableSource,
    private val width: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        FileIdQueryFlow<ThumbnailSet>(FileIdQuery(owner.serverUrl, item.itemId, source.id, width, null))
            .catch(ErrorLogger(3, null, 3) as suspend FlowCollector<ThumbnailSet>.(Throwable) -> Unit)
            .collect(ThumbnailCollector(owner) as FlowCollector<ThumbnailSet>)
    }
}
