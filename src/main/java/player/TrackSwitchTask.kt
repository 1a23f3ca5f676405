package player

import com.ixvivan.player.models.BaseTrack
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The mpv view model's switch to a subtitle that has to be downloaded first (a merged server
 * stream, id -3): mode 0 for the secondary slot, 1 for the primary.
 */
class TrackSwitchTask(
    private val track: BaseTrack,
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        installToXmlAfterSourceSelected(track, viewModel, mode)
    }
}
