package playback

import com.ixvivan.player.models.MediaSource
import com.ixvivan.player.models.PlaybackInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of FileIdQueryFlow kind 0: hands on the media sources of each PlaybackInfo it gets
 * (none for a null one) to [upstream]. RouteEmitContinuation is the continuation of its emit.
 */
class SessionListener(private val upstream: FlowCollector<Any?>) : FlowCollector<PlaybackInfo?> {
    override suspend fun emit(value: PlaybackInfo?) {
        upstream.emit(value?.mediaSources ?: emptyList<MediaSource>())
    }
}
