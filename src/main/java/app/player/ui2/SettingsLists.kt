// The lists under the section rows of the player's settings list (SettingsItemContent): the playing item's
// bitrate and the Emby server routings, the one in use marked (the item's sources are SourceInfoPanels.kt's
// SourceInfoList). Java callers reach them through SettingsLabels.BitrateSelector and PlayerComposables.
package app.player.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.player.PlayerViewModel
import com.ixvivan.player.models.EmbyPlaybackData
import playback.PlayableItem

/** The playing item's bitrate in kbps ("-" when the source does not say). */
@Composable
fun BitrateSelector(viewModel: PlayerViewModel) {
    val item by viewModel.player.playableItemState.collectAsState()
    val bitrate = (item as? PlayableItem)?.bitrate
    Text(if (bitrate == null) "-" else "${bitrate / 1000} kbps", Modifier.fillMaxWidth().padding(horizontal = 16.dp))
}

/** The server routings of an Emby item, the selected one marked. */
@Composable
fun ServerRoutingList(viewModel: PlayerViewModel) {
    val data = viewModel.playbackData as? EmbyPlaybackData
    Column(Modifier.fillMaxWidth()) {
        for (routing in data?.serverRoutingList.orEmpty()) {
            Text(
                (if (routing.id == data?.selectedServerRoutingId) "● " else "○ ") + routing.name,
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            )
        }
    }
}
