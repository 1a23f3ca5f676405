/*
 * Finds a selected danmu track that loaded successfully, then waits until the player reports a
 * positive duration and a false readyState. It then loads that track's file at the current
 * playback position, starting playback only when the player is neither paused nor in readyState.
 */
package app.player.ui2

import androidx.compose.runtime.MutableState
import app.player.PlayerViewModel
import com.ixvivan.player.models.DanmuTrack
import com.ixvivan.player.models.DanmuTrackState
import danmu.DanmuApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

@Suppress("UNCHECKED_CAST")
class TrackSelectionJob(
    val selectedTrack: MutableState<List<DanmuTrack>>,
    val playerHolder: PlayerViewModel,
    val subtiltleItemPlayer: MutableState<DanmuApi?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If no track matches, the job ends at once without waiting on the player.
        val track = selectedTrack.value.firstOrNull { it.state == DanmuTrackState.Success && it.selected } ?: return
        //字幕加载成功
        playerHolder.player.durationSeconds.first { it > 0 }
        playerHolder.player.readyState.first { !it }
        subtiltleItemPlayer.value?.also { subtiltle ->
            subtiltle.loadDanmu(
                playerHolder.danmuManager.playbackState.currentPosition,
                track.filePath,
                !playerHolder.player.paused.value && !playerHolder.player.readyState.value
            )
        }
    }
}
