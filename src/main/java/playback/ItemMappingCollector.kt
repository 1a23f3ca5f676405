/*
 * Wraps an upstream collector and converts each value before passing it on, using the owning
 * session's Emby data. Modes 0 and 1 both cast the value to Item and map it with
 * EmbyPlaybackMapping; any other mode turns a PlaybackInfo's media sources into a list of playable
 * sources.
 */
package playback

import com.bumptech.glide.c_2
import com.ixvivan.player.models.Item
import com.ixvivan.player.models.PlaybackInfo
import kotlinx.coroutines.flow.FlowCollector
import emby.EmbyPlaybackMapping

// Collector that maps intermediate item values to playback outputs
internal class ItemMappingCollector(
    private val upstream: FlowCollector<Any?>,
    private val owner: EmbyPlaybackSession,
    val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(mode) {
            0 -> {
                val item = value as Item
                upstream.emit(
                    EmbyPlaybackMapping.map(
                        owner.embyData,
                        item
                    )
                )
            }
            1 -> {
                val item = value as Item
                upstream.emit(
                    EmbyPlaybackMapping.map(
                        owner.embyData,
                        item
                    )
                )
            }
            else -> {
                // A null PlaybackInfo or null source list emits an empty list; each source is
                // converted with the session's current item, which must be an EmbyPlayableItem or
                // the cast throws.
                val playbackInfo = value as PlaybackInfo?
                upstream.emit(playbackInfo?.mediaSources?.map {
                    c_2.H(
                        owner.playerConfig,
                        owner.embyData,
                        (owner.currentItemState.value as EmbyPlayableItem).itemType == "TvChannel",
                        (owner.currentItemState.value as EmbyPlayableItem).itemId,
                        it
                    )
                } ?: emptyList<EmbyPlayableSource>()
                )
            }
        }
    }
}
