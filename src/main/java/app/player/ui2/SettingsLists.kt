// The lists under the section rows of the player's settings list (SettingsItemContent): the playing item's
// bitrate caps and the Emby server routings, the one in use marked, a choice acting (the item's sources are SourceInfoPanels.kt's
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
import androidx.datastore.migrations.ActionDispatcher
import app.player.MediaUtils
import com.ixvivan.player.models.MediaSource

/**
 * The bitrates to cap the stream at: those of the PlaybackInfo's media sources (the player's seekPositions), the cap in force
 * (seekPosition) marked; choosing one plays on under it (ActionDispatcher 10).
 */
@Composable
fun BitrateSelector(viewModel: PlayerViewModel) {
    val sources by viewModel.player.seekPositions.collectAsState()
    val cap by viewModel.player.seekPosition.collectAsState()
    Column(Modifier.fillMaxWidth()) {
        for (bitrate in sources.mapNotNull { (it as? MediaSource)?.bitrate }.filter { it > 0 }.distinct()) {
            Choice(MediaUtils.formatBitrate(bitrate), bitrate == cap) { ActionDispatcher(10, viewModel, bitrate).a() }
        }
    }
}

/** The server routings of an Emby item, the selected one marked. */
@Composable
fun ServerRoutingList(viewModel: PlayerViewModel) {
    val data = viewModel.playbackData as? EmbyPlaybackData
    Column(Modifier.fillMaxWidth()) {
        for (routing in data?.serverRoutingList.orEmpty()) {
            Choice(routing.name ?: "-", routing.id == data?.selectedServerRoutingId) { ActionDispatcher(18, viewModel, routing).a() }
        }
    }
}
