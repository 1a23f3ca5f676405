// The player's panels that the decompiled callers name SourceInfo.*, by the Panels slot that
// PanelListContent draws them in: Audio (SourceSelector), Bitrate (StatsPanel), Chapter (VolumeControl),
// Episodes (AudioPanel), Anime4K (MpvPanel), DecodingType (MpvSettings), and the intro-skip panel
// (IntroSkipComposables). Java callers reach them through SourceInfo and IntroSkipComposables.
package app.player.ui2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.player.PlayerViewModel
import com.ixvivan.hills.R
import com.ixvivan.player.models.Anime4K
import com.ixvivan.player.models.BaseTrack
import com.ixvivan.player.models.Chapter
import com.ixvivan.player.models.DanmuHeatmap
import com.ixvivan.player.models.DecodingType
import com.ixvivan.player.models.IntroSkipMode
import playback.MediaItemInfo
import playback.PlayableItem
import player.MpvViewModel

@Composable
private fun PanelTitle(text: String) {
    Text(text, Modifier.padding(12.dp), style = MaterialTheme.typography.titleMedium)
}

@Composable
fun Choice(text: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        (if (selected) "● " else "○ ") + text,
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp),
    )
}

/** Panels.Audio: the audio tracks; choosing one selects it. */
@Composable
fun AudioTrackPanel(viewModel: PlayerViewModel, onDismiss: () -> Any?, modifier: Modifier) {
    val tracks by viewModel.player.audioTrackState.collectAsState()
    val context = LocalContext.current
    Column(modifier) {
        for (track: BaseTrack in tracks) {
            Choice(track.getDisplayTitle(context), track.selected) { viewModel.player.selectTrack(track); onDismiss() }
        }
    }
}

/** Panels.Bitrate, Routing and Source: the first commit's settings section (LazyListContent kind 0, 1 or 2) in a LazyColumn. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsSectionPanel(viewModel: PlayerViewModel, onDismiss: () -> Any?, modifier: Modifier, kind: Int) {
    val content = remember(viewModel, kind) { LazyListContent(viewModel, sk.a_2 { onDismiss() }, kind) }
    LazyColumn(modifier, content = content as androidx.compose.foundation.lazy.LazyListScope.() -> Unit)
}

/** Panels.Bitrate: the bitrate section. */
@Composable
fun BitratePanel(viewModel: PlayerViewModel, onDismiss: () -> Any?, modifier: Modifier) = SettingsSectionPanel(viewModel, onDismiss, modifier, 0)

/** Panels.Chapter: the playing item's chapters; choosing one seeks to its start. */
@Composable
fun ChapterPanel(viewModel: PlayerViewModel, onDismiss: () -> Any?, modifier: Modifier) {
    val item by viewModel.player.playableItemState.collectAsState()
    val chapters = (item as? MediaItemInfo)?.chapters.orEmpty().filterIsInstance<Chapter>()
    LazyColumn(modifier) {
        itemsIndexed(chapters) { _, chapter ->
            // Ticks are 100 ns, so 10 000 ticks make a millisecond.
            Choice(chapter.name, false) { viewModel.seekTo(chapter.startPositionTicks / 10_000L); onDismiss() }
        }
    }
}

/** Panels.Episodes: the session's playlist, the season's episodes that it loads from the server. */
@Composable
fun EpisodesPanel(viewModel: PlayerViewModel, onDismiss: () -> Any?, modifier: Modifier) {
    val episodes by viewModel.subtitleFlow.collectAsState()
    LazyColumn(modifier) {
        itemsIndexed(episodes.orEmpty()) { index, episode -> EpisodeRow(viewModel, index, episode) }
    }
}

/** One episode: its name; choosing it switches playback to it. */
@Composable
fun EpisodeRow(viewModel: PlayerViewModel, index: Int, item: MediaItemInfo) {
    val current by viewModel.player.playableItemState.collectAsState()
    Choice(item.name ?: "${index + 1}", (current as? MediaItemInfo)?.id == item.id) {
        if ((current as? MediaItemInfo)?.id != item.id) viewModel.player.switchItem(item, null)
    }
}

/** Panels.Anime4K (mpv): the shader modes. */
@Composable
fun Anime4KPanel(viewModel: MpvViewModel, onDismiss: () -> Any?, modifier: Modifier) {
    Column(modifier) {
        for (mode in Anime4K.entries) {
            Choice(mode.displayName, false) { (viewModel as PlayerViewModel).player.setAnime4K(mode); onDismiss() }
        }
    }
}

/** Panels.DecodingType (mpv): hardware or software decoding. */
@Composable
fun DecodingPanel(viewModel: MpvViewModel, onDismiss: () -> Any?, modifier: Modifier) {
    Column(modifier) {
        for (type in DecodingType.entries) {
            Choice(type.displayName, false) { viewModel.setHardwareDecoding(type); onDismiss() }
        }
    }
}

/** Panels.SkipIntroOutro: the intro-skip modes, the one in force (player config) marked. */
@Composable
fun IntroSkipPanel(viewModel: PlayerViewModel, onDismiss: () -> Any?, modifier: Modifier) {
    val current = viewModel.playerConfig.introSkipMode
    Column(modifier) {
        for (mode in IntroSkipMode.entries) {
            Text((if (mode == current) "● " else "○ ") + stringResource(mode.displayNameResId), Modifier.padding(12.dp))
        }
    }
}

/** A labelled switch. */
@Composable
fun ToggleRow(checked: Boolean, label: String, enabled: Boolean, onToggle: (Any?) -> Any?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked, { onToggle(it) }, enabled = enabled)
    }
}

/** A labelled slider with its value text and a button that sets the value from the player (onSet). */
@Composable
fun SliderRow(
    label: String,
    valueText: String,
    value: Float,
    onValueChange: (Any?) -> Any?,
    range: ClosedFloatingPointRange<Float>,
    steps: Int,
    onSet: () -> Any?,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            Text(valueText)
            TextButton(onClick = { onSet() }) { Text("⏱") }
        }
        Slider(value.coerceIn(range), { onValueChange(it) }, valueRange = range, steps = steps)
    }
}

/** The danmaku heatmap over the seek bar: HeatmapCanvasDraw fills it from the primary colour fading down. */
@Composable
fun HeatmapBar(heatmap: DanmuHeatmap, modifier: Modifier) {
    val primary = MaterialTheme.colorScheme.primary
    val draw = remember(heatmap, primary) {
        HeatmapCanvasDraw(heatmap, listOf(primary.copy(alpha = 0.5f), primary.copy(alpha = 0f)), primary.value.toLong())
    }
    Canvas(modifier) { draw.invoke(e2.d_2(this)) }
}

/** The media source (version) that plays, by name, as the source info's title. */
@Composable
fun SourceInfoHeader(viewModel: PlayerViewModel) {
    val sources by viewModel.player.sourcesState.collectAsState()
    val current by viewModel.player.sourceState.collectAsState()
    PanelTitle(sources.firstOrNull { it.id == current?.id }?.name ?: "-")
}

/** The item's media sources (versions), the one that plays marked. */
@Composable
fun SourceInfoList(viewModel: PlayerViewModel) {
    val sources by viewModel.player.sourcesState.collectAsState()
    val current by viewModel.player.sourceState.collectAsState()
    Column {
        for (source in sources) {
            Choice(source.name ?: "-", source.id == current?.id) { androidx.datastore.migrations.ActionDispatcher(20, viewModel, source).a() }
        }
    }
}

/** The source info: the playing source's name over the list of the item's sources. */
@Composable
fun SourceInfoPanel(viewModel: PlayerViewModel) {
    Column {
        SourceInfoHeader(viewModel)
        SourceInfoList(viewModel)
    }
}
