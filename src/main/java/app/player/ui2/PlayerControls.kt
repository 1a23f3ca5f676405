// The overlay's controls that the first commit's control row (WeightedRowContent kind 0) and its settings menu
// (drawRoutingButton and ScreenContent, as ContentLambda kind 1 lays them out) name, written from those callers: each
// runs the PlayerActions kind (or the first commit's handler) that its place implies. Java callers reach them through
// StartControls, RowControls, PairedControls, ExtraControls, PlayerComposables and SourceInfo.
package app.player.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.ClosedCaption
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Memory
import androidx.compose.material.icons.filled.ScreenRotation
import androidx.compose.material.icons.filled.Screenshot
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Subject
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.Comment
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.player.PlayerViewModel
import com.ixvivan.player.models.DecodingType
import com.ixvivan.player.models.LocalPlaybackData
import com.ixvivan.player.models.VideoAspect
import player.MpvViewModel

@Composable
private fun ActionButton(description: String, action: sk.a_2, modifier: Modifier, icon: @Composable () -> Unit) {
    IconButton(onClick = { action.a() }, modifier = modifier.semantics { contentDescription = description }) { icon() }
}

@Composable
private fun ActionIcon(vector: androidx.compose.ui.graphics.vector.ImageVector) = Icon(vector, contentDescription = null, tint = Color.White)

/** The row's first control: seek back by the config's step (PlayerActions 24). */
@Composable
fun LeadingControl(viewModel: PlayerViewModel, modifier: Modifier) =
    ActionButton("seek back", remember(viewModel) { PlayerActions(viewModel, 24) }, modifier) { ActionIcon(Icons.Filled.FastRewind) }

/** The focused control: play or pause. */
@Composable
fun FocusedControl(viewModel: PlayerViewModel, modifier: Modifier) {
    val playing = !viewModel.player.paused.collectAsState().value
    IconButton(onClick = { if (playing) viewModel.pausePlayback() else viewModel.stopPlayback() }, modifier) {
        Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow,
            contentDescription = if (playing) "pause" else "play", tint = Color.White)
    }
}

/** Seek forward by the config's step (PlayerActions 23). */
@Composable
fun TrailingControl(viewModel: PlayerViewModel, modifier: Modifier) =
    ActionButton("seek forward", remember(viewModel) { PlayerActions(viewModel, 23) }, modifier) { ActionIcon(Icons.Filled.FastForward) }

/** The episodes (PlayerActions 8) and, while the playlist has one, the next episode (PlayerActions 25, EpisodeIconContent's icon). */
@Composable
fun RowLeadControl(viewModel: PlayerViewModel, modifier: Modifier) {
    ActionButton("episodes", remember(viewModel) { PlayerActions(viewModel, 8) }, modifier) { ActionIcon(Icons.Filled.List) }
    val item by viewModel.player.playableItemState.collectAsState()
    if (remember(item) { viewModel.player.playableMedia.hasNextItem() }) {
        val icon = remember(viewModel) { EpisodeIconContent(viewModel.playbackData is LocalPlaybackData) }
        IconButton(onClick = { PlayerActions(viewModel, 25).invoke() }, modifier) { icon.invoke(j1.s_2.of(currentComposer), 0) }
    }
}

/** The subtitle panel (StateFlowCollector 1) and the audio panel (PlayerActions 0). */
@Composable
fun InnerControl(viewModel: PlayerViewModel, modifier: Modifier) {
    ActionButton("subtitles", remember(viewModel) { StateFlowCollector(viewModel, 1) }, modifier) { ActionIcon(Icons.Filled.ClosedCaption) }
    ActionButton("audio", remember(viewModel) { PlayerActions(viewModel, 0) }, modifier) { ActionIcon(Icons.Filled.Audiotrack) }
}

/** The chapters (PlayerActions 1), the danmaku (PlayerActions 4) and, on mpv, the decoding button. */
@Composable
fun MiddleControl(viewModel: PlayerViewModel, modifier: Modifier) {
    ActionButton("chapters", remember(viewModel) { PlayerActions(viewModel, 1) }, modifier) { ActionIcon(Icons.Filled.Subject) }
    ActionButton("danmaku", remember(viewModel) { PlayerActions(viewModel, 4) }, modifier) { ActionIcon(Icons.Filled.Comment) }
    if (viewModel is MpvViewModel) DecodingButton(viewModel, modifier)
}

/** The aspect button (FitScreenButton) and the settings menu (PlayerActions 9). */
@Composable
fun OuterControl(viewModel: PlayerViewModel, modifier: Modifier) {
    FitScreenButton(viewModel, modifier)
    ActionButton("settings", remember(viewModel) { PlayerActions(viewModel, 9) }, modifier) { ActionIcon(Icons.Filled.Settings) }
}

/** The screenshot: the engine's screenshot, saved to the gallery with its toast (PlayerActionRef kind 3, ScreenshotButton$screenshot). */
@Composable
fun ScreenshotButton(viewModel: PlayerViewModel, modifier: Modifier) =
    ActionButton("screenshot", remember(viewModel) { PlayerActionRef(viewModel, 3) }, modifier) { ActionIcon(Icons.Filled.Screenshot) }

/** Turns the screen: in landscape it asks for portrait, else for sensor landscape (ActionDispatcher kind 17, with the current configuration). */
@Composable
fun RotateButton(viewModel: PlayerViewModel, modifier: Modifier) {
    val configuration = LocalConfiguration.current
    ActionButton("rotate", remember(viewModel, configuration) { androidx.datastore.migrations.ActionDispatcher(17, viewModel, configuration) }, modifier) {
        ActionIcon(Icons.Filled.ScreenRotation)
    }
}

/** A control whose tap [onTap] runs and whose long press opens its panel ([onConfirm], as the D-pad centre on it does). */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun LongPressButton(description: String, modifier: Modifier, onTap: () -> Unit, onConfirm: (k2.a_2) -> Unit, icon: @Composable () -> Unit) {
    val haptic: HapticFeedback = LocalHapticFeedback.current
    androidx.compose.foundation.layout.Box(
        modifier.padding(12.dp).semantics { contentDescription = description }
            .combinedClickable(onLongClick = { onConfirm(k2.a_2(haptic)) }, onClick = onTap),
    ) { icon() }
}

/** The video aspect: a tap moves to the next one, a long press opens the VideoAspect panel (PlayerComposables.onConfirm). */
@Composable
fun FitScreenButton(viewModel: PlayerViewModel, modifier: Modifier) {
    val aspect by viewModel.player.aspectState.collectAsState()
    LongPressButton("aspect", modifier, { viewModel.setAspectRatio(VideoAspect.entries[(aspect.ordinal + 1) % VideoAspect.entries.size]) },
        { PlayerComposables.onConfirm(it, viewModel) }) { ActionIcon(Icons.Filled.AspectRatio) }
}

/** mpv's decoding type: a tap moves to the next one, a long press opens the DecodingType panel (SourceInfo.onConfirm). */
@Composable
fun DecodingButton(viewModel: MpvViewModel, modifier: Modifier) {
    val current = (viewModel as PlayerViewModel).playerConfig.decodingType
    LongPressButton("decoding", modifier, { viewModel.setHardwareDecoding(DecodingType.entries[(current.ordinal + 1) % DecodingType.entries.size]) },
        { SourceInfo.onConfirm(it, viewModel) }) { ActionIcon(Icons.Filled.Memory) }
}

/** One item of the settings menu: its label; a tap runs its action, a long press [onLongClick] where there is one. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MenuItem(label: String, action: sk.a_2, onLongClick: (() -> Unit)? = null) {
    Text(label, Modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick) { action.a() }.padding(horizontal = 16.dp, vertical = 10.dp), color = Color.White)
}

/** The settings menu's server routing item (PlayerActions 17). */
@Composable
fun RoutingButton(viewModel: PlayerViewModel) = MenuItem(androidx.compose.ui.res.stringResource(com.ixvivan.hills.R.string.serverRouting), remember(viewModel) { PlayerActions(viewModel, 17) })

/** The version item: the Source panel (PlayerActions 15). */
@Composable
fun SourceHeader(viewModel: PlayerViewModel) = MenuItem(androidx.compose.ui.res.stringResource(com.ixvivan.hills.R.string.version), remember(viewModel) { PlayerActions(viewModel, 15) })

/** The bitrate item: the Bitrate panel (PlayerActions 16). */
@Composable
fun SourceDetails(viewModel: PlayerViewModel) = MenuItem(androidx.compose.ui.res.stringResource(com.ixvivan.hills.R.string.playbackBitrate), remember(viewModel) { PlayerActions(viewModel, 16) })

/** mpv's Anime4K item: the Anime4K panel (PlayerActions 18). */
@Composable
fun SourceOptions(viewModel: PlayerViewModel) {
    if (viewModel is MpvViewModel) MenuItem("Anime4K", remember(viewModel) { PlayerActions(viewModel, 18) })
}

/** The statistics item: a tap toggles the stats page (PlayerActions 13); on mpv a long press shows its next page (ActionDispatcher 16). */
@Composable
fun SourceSummary(viewModel: PlayerViewModel) {
    val haptic = LocalHapticFeedback.current
    val nextPage = remember(viewModel, haptic) { androidx.datastore.migrations.ActionDispatcher(16, haptic, viewModel) }
    MenuItem("Statistics", remember(viewModel) { PlayerActions(viewModel, 13) }, if (viewModel is MpvViewModel) ({ nextPage.a() }) else null)
}

/** The skip intro/outro item: the SkipIntroOutro panel (PlayerActions 10). */
@Composable
fun ShowItemState(viewModel: PlayerViewModel) = MenuItem(androidx.compose.ui.res.stringResource(com.ixvivan.hills.R.string.skipIntro) + " / " +
    androidx.compose.ui.res.stringResource(com.ixvivan.hills.R.string.skipOutro), remember(viewModel) { PlayerActions(viewModel, 10) })

/** The sleep timer item: the TimedShutdown panel (PlayerActions 11). */
@Composable
fun AnimatedOverlay(viewModel: PlayerViewModel) = MenuItem("Sleep timer", remember(viewModel) { PlayerActions(viewModel, 11) })

/**
 * The settings menu's items under the routing item: version, bitrate, Anime4K, statistics, skip intro/outro, sleep timer,
 * and the engine switch (PlayerActions 12), labelled by SettingsPanelContent kind 15.
 */
@Composable
fun ScreenContent(viewModel: PlayerViewModel) {
    Column {
        SourceHeader(viewModel)
        SourceDetails(viewModel)
        SourceOptions(viewModel)
        SourceSummary(viewModel)
        ShowItemState(viewModel)
        AnimatedOverlay(viewModel)
        val label = remember(viewModel) { SettingsPanelContent(viewModel, 15) }
        val switch = remember(viewModel) { PlayerActions(viewModel, 12) }
        androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth().clickable { switch.invoke() }.padding(horizontal = 16.dp, vertical = 10.dp)) {
            label.invoke(j1.s_2.of(currentComposer), 0)
        }
    }
}
