// The player's panels that the decompiled callers name SourceInfo.*, by the Panels slot that
// PanelListContent draws them in: Audio (SourceSelector), Bitrate (StatsPanel), Chapter (VolumeControl),
// Episodes (AudioPanel), Anime4K (MpvPanel), DecodingType (MpvSettings), and the intro-skip panel
// (IntroSkipComposables). Java callers reach them through SourceInfo and IntroSkipComposables.
package app.player.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.player.PlayerViewModel
import app.ui.SmallIconButton
import app.ui.icons.MinusIcon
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

/** Panels.Audio: the audio tracks; choosing one selects it and closes the panel (ActionDispatcher kind 9). Under them, the audio delay (AudioDelayControl). */
@Composable
fun AudioTrackPanel(viewModel: PlayerViewModel, onDismiss: () -> Any?, modifier: Modifier) {
    val tracks by viewModel.player.audioTrackState.collectAsState()
    val context = LocalContext.current
    Column(modifier) {
        for (track: BaseTrack in tracks) {
            Choice(track.getDisplayTitle(context), track.selected) { androidx.datastore.migrations.ActionDispatcher(9, viewModel, track).a() }
        }
        AudioDelayControl(viewModel)
    }
}

/**
 * The audio delay that the engine reports (statsState, which MpvDoublePropertyUpdate writes from audio-delay), in seconds:
 * the step button runs PlaybackAdjustAction kind 0 (decreaseAudioDelay), the reset button PlayerActionRef kind 0.
 */
@Composable
fun AudioDelayControl(viewModel: PlayerViewModel) {
    val delay = viewModel.player.statsState.value.collectAsState()
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        SmallIconButton(MinusIcon) { PlaybackAdjustAction(0, viewModel, j1.w2.of(delay)).a() }
        Text(String.format("%.1fs", delay.value.inWholeMilliseconds / 1000.0f), Modifier.weight(1f))
        IconButton(onClick = { PlayerActionRef(viewModel, 0).a() }) { Icon(Icons.Filled.Refresh, contentDescription = null) }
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

/** One episode: its name; choosing it switches playback to it and closes the panel (ActionDispatcher kind 15). */
@Composable
fun EpisodeRow(viewModel: PlayerViewModel, index: Int, item: MediaItemInfo) {
    val current by viewModel.player.playableItemState.collectAsState()
    Choice(item.name ?: "${index + 1}", (current as? MediaItemInfo)?.id == item.id) {
        if ((current as? MediaItemInfo)?.id != item.id) androidx.datastore.migrations.ActionDispatcher(15, viewModel, item).a()
    }
}

/** Panels.Anime4K (mpv): the shader modes. */
@Composable
fun Anime4KPanel(viewModel: MpvViewModel, onDismiss: () -> Any?, modifier: Modifier) {
    Column(modifier) {
        for (mode in Anime4K.entries) {
            // ActionDispatcher kind 8 applies the mode's shaders on the session's scope (r kind 10) and closes the panel.
            Choice(mode.displayName, false) { androidx.datastore.migrations.ActionDispatcher(8, viewModel, mode).a() }
        }
    }
}

/**
 * Panels.DecodingType (mpv): hardware or software decoding, which ActionDispatcher kind 13 sets as hwdec (and closes
 * the panel).
 */
@Composable
fun DecodingPanel(viewModel: MpvViewModel, onDismiss: () -> Any?, modifier: Modifier) {
    Column(modifier) {
        for (type in DecodingType.entries) {
            Choice(type.displayName, false) { androidx.datastore.migrations.ActionDispatcher(13, viewModel, type).a() }
        }
    }
}

/**
 * Panels.SkipIntroOutro (IntroSkipComposables.IntroSkipSettings): the playing series' own ranges, from the entry that the
 * intro skipper matched for it (outroRangeFlow): skip the intro between a start and an end (SubtitleTimingContent case 0),
 * skip the outro's last seconds (the outro row), and the skip mode. SettingsSaver saves them for the series when the panel
 * closes (IntroSkipper.saveSkipMarkers). The switches need pro.
 */
@Composable
fun IntroSkipPanel(viewModel: PlayerViewModel, onDismiss: () -> Any?, modifier: Modifier) {
    val saved = viewModel.player.introSkipper.outroRangeFlow.collectAsState()
    val markers = saved.value
    val pro = viewModel.playerConfig.isPro
    val skipIntro = remember { mutableStateOf(markers?.isSkipIntro ?: false) }
    val skipOutro = remember { mutableStateOf(markers?.isSkipOutro ?: false) }
    val mode = remember { mutableStateOf(markers?.let { IntroSkipMode.fromProto(it.skipMode) } ?: viewModel.playerConfig.introSkipMode) }
    val introStart = remember { mutableStateOf(markers?.introStart ?: 0) }
    val introEnd = remember { mutableStateOf(markers?.introEnd ?: 0) }
    val outroDuration = remember { mutableStateOf(markers?.outroDuration ?: 0) }
    DisposableEffect(viewModel) {
        SettingsSaver(viewModel, j1.w2.of(saved), j1.w2.of(skipIntro), j1.w2.of(skipOutro), j1.w2.of(mode), j1.w2.of(introStart), j1.w2.of(introEnd), j1.w2.of(outroDuration))
    }
    Column(modifier) {
        ToggleRow(skipIntro.value, stringResource(R.string.skipIntro), pro) { skipIntro.value = it as Boolean }
        AnimatedVisibility(skipIntro.value) {
            SubtitleTimingContent(viewModel, j1.w2.of(introStart), j1.w2.of(introEnd), 0).invoke(this, j1.s_2.of(currentComposer), 0)
        }
        ToggleRow(skipOutro.value, stringResource(R.string.skipOutro), pro) { skipOutro.value = it as Boolean }
        AnimatedVisibility(skipOutro.value) { OutroDurationRow(viewModel, j1.w2.of(outroDuration)) }
        for (choice in IntroSkipMode.entries) {
            Choice(stringResource(choice.displayNameResId), choice == mode.value) { mode.value = choice }
        }
    }
}

/** The outro's length, 0 to 300 seconds; its button takes the time left from the position that plays (PlayerActionHandler 2). */
@Composable
fun OutroDurationRow(viewModel: PlayerViewModel, duration: j1.a1) {
    val seconds = (duration.value as Number).toInt()
    val onChange = remember { app.ui.StateSetter(duration, 6) }
    val onSet = remember(viewModel) { PlayerActionHandler(2, viewModel, duration) }
    SliderRow(stringResource(R.string.outroDuration), app.player.MediaUtils.formatTime(seconds, seconds), seconds.toFloat(), { onChange.invoke(it) },
        0f..300f, 299, { onSet.a() })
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
