package playback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A server session's playback info read as the list of its playable sources: each PlaybackInfo
 * of [upstream] becomes one list (ItemMappingCollector mode 2). The kind selects nothing else.
 */
class EmbyPlaybackStatusFlow(
    private val upstream: Flow<Any?>,
    private val session: EmbyPlaybackSession,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Flow<List<EmbyPlayableSource>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<EmbyPlayableSource>>) {
        upstream.collect(ItemMappingCollector(collector as FlowCollector<Any?>, session, 2))
    }
}
