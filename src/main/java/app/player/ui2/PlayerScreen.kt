// The player screen's own composables: the overlay root (PlayerScreen) with its controls and the panels
// that PanelListContent dispatches to under PlayerComposables' names. Java callers reach them through
// PlayerComposables, which hands the runtime's Composer over.
package app.player.ui2

import android.app.Activity
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Intent
import android.graphics.drawable.Icon
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.LockOpen
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.player.PlaybackCoroutine
import app.player.PlayerViewModel
import app.subtitle.render.DispatchFunction
import com.ixvivan.hills.R
import com.ixvivan.player.models.DanmuTrackState
import com.ixvivan.player.models.EmbyPlaybackData
import com.ixvivan.player.models.Panels
import com.ixvivan.player.models.SkipIntroState
import com.ixvivan.player.models.VideoAspect
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** Seconds that a countdown skip button waits before it skips by itself. */
private const val SKIP_COUNTDOWN_SECONDS = 5

private fun formatTime(seconds: Int): String {
    val s = seconds.coerceAtLeast(0)
    return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60) else "%02d:%02d".format(s / 60, s % 60)
}

/**
 * The overlay over the video: a tap shows or hides the controls; the controls (top bar, control row,
 * progress) fade in while they are shown and the screen is not locked, the lock button while they are shown;
 * the loading spinner the player's loading flag (readyState), the speed-up badge the view model's flag, the skip button the intro
 * skipper's state; the open panel (Panels) is drawn by PanelListContent on the right-hand side.
 */
@Composable
fun PlayerScreen(viewModel: PlayerViewModel, onBack: () -> Any?, modifier: Modifier) {
    val controlsVisible by viewModel.controlsVisible.collectAsState()
    val locked by viewModel.controlsLocked.collectAsState()
    val loading by viewModel.player.readyState.collectAsState()
    val speedChanged by viewModel.speedUpActive.collectAsState()
    val panel by viewModel.panel.collectAsState()
    val showControls = controlsVisible && !locked
    Box(
        modifier.fillMaxSize().then(overlayInput(viewModel)),
    ) {
        if (viewModel.playerConfig.danmuConfig.enable) OverlayLayers.danmuLayer(viewModel, Modifier.fillMaxSize())
        // The heights of the top bar and of the bottom controls, which the settings menu keeps clear of.
        var topBarHeight by remember { mutableStateOf(0) }
        var bottomHeight by remember { mutableStateOf(0) }
        AnimatedVisibility(showControls, Modifier.align(Alignment.TopStart).onSizeChanged { topBarHeight = it.height }, enter = fadeIn(), exit = fadeOut()) {
            TopBar(viewModel, onBack)
        }
        // The skip button over the control row, the progress under it: one column, so that none covers another.
        Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().onSizeChanged { bottomHeight = it.height }) {
            SkipButton(viewModel, Modifier.align(Alignment.End).padding(end = 16.dp, bottom = 8.dp))
            AnimatedVisibility(showControls, enter = fadeIn(), exit = fadeOut()) { ControlsRow(viewModel) }
            AnimatedVisibility(showControls, enter = fadeIn(), exit = fadeOut()) {
                ProgressSection(viewModel, Modifier.fillMaxWidth().padding(horizontal = 8.dp))
            }
        }
        AnimatedVisibility(speedChanged, Modifier.align(Alignment.TopCenter), enter = fadeIn(), exit = fadeOut()) {
            SpeedUpIndicator(viewModel)
        }
        // The lock stays reachable while the screen is locked, so that it can be unlocked.
        AnimatedVisibility(controlsVisible, Modifier.align(Alignment.CenterStart), enter = fadeIn(), exit = fadeOut()) {
            LockButton(viewModel)
        }
        // The screenshot and rotation controls on the right, between the top bar and the bottom controls, as the settings menu lies.
        val menuPadding = with(LocalDensity.current) { Modifier.padding(top = topBarHeight.toDp(), bottom = bottomHeight.toDp()) }
        AnimatedVisibility(showControls, Modifier.align(Alignment.CenterEnd).then(menuPadding), enter = fadeIn(), exit = fadeOut()) {
            Column { ScreenshotButton(viewModel, Modifier); RotateButton(viewModel, Modifier) }
        }
        // The top bar's clock while showSystemTime is on (ClockUpdater kind 0 ticks it).
        if (viewModel.playerConfig.showSystemTime) {
            AnimatedVisibility(showControls, Modifier.align(Alignment.TopEnd), enter = fadeIn(), exit = fadeOut()) { Clock() }
        }
        // buffering is the vertical drag's brightness flag (GestureDragHandler, PanelWatcher 2), not the player's.
        if (loading) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        // While the player loads or buffers (or mpv reports its cache below 100 % filled), the download speed if showBufferSpeed is on.
        val cacheBuffering by viewModel.player.cacheBufferingState.collectAsState()
        if (viewModel.playerConfig.showBufferSpeed && (loading || cacheBuffering < 100)) {
            BufferSpeed(viewModel, Modifier.align(Alignment.Center).padding(top = 72.dp))
        }
        // The settings menu, between the top bar and the bottom controls; a tap beside it closes it (PlayerActions kind 14).
        val settingsVisible by viewModel.settingsVisible.collectAsState()
        if (settingsVisible) Box(Modifier.fillMaxSize().pointerInput(viewModel) { detectTapGestures { PlayerActions(viewModel, 14).invoke() } })
        AnimatedVisibility(settingsVisible, Modifier.align(Alignment.TopEnd).then(menuPadding), enter = fadeIn(), exit = fadeOut()) {
            SettingsMenu(viewModel)
        }
        // The speed list (AnimatedVisibilityContent 9) under the top bar while castingActive is set; a tap beside it closes it (PlayerActions kind 21).
        if (viewModel.castingActive.collectAsState().value) Box(Modifier.fillMaxSize().pointerInput(viewModel) { detectTapGestures { PlayerActions(viewModel, 21).invoke() } })
        AnimatedVisibility(showControls, Modifier.align(Alignment.TopEnd).padding(top = with(LocalDensity.current) { topBarHeight.toDp() }, end = 8.dp), enter = fadeIn(), exit = fadeOut()) {
            AnimatedVisibilityContent(viewModel, 9).invoke(this, j1.s_2.of(currentComposer), 0)
        }
        val panelContent = remember(viewModel) { PanelListContent(viewModel, sk.a_2 { viewModel.panel.value = Panels.None; kotlin.Unit }, 1) }
        if (panel != Panels.None) {
            // A tap beside the open panel closes it (PlayerActions kind 22).
            Box(Modifier.fillMaxSize().pointerInput(viewModel) { detectTapGestures { PlayerActions(viewModel, 22).invoke() } })
            Surface(
                Modifier.align(Alignment.CenterEnd).fillMaxHeight().fillMaxWidth(0.5f).padding(8.dp),
                color = MaterialTheme.colorScheme.surface.copy(alpha = 0.9f),
                // contentColorFor finds no match for a translucent surface: the panel's text takes onSurface.
                contentColor = MaterialTheme.colorScheme.onSurface,
                shape = MaterialTheme.shapes.medium,
            ) {
                PanelHost(viewModel, panelContent)
            }
        }
        if (viewModel.danmuSearchVisible.collectAsState().value) DanmuScreens.settingsHost(viewModel, j1.s_2.of(currentComposer), 0)
        // The double-tap seek's feedback on each seek count: SeekLoopCoroutine kind 0 (back) or 1 (forward) records it and
        // pulses the counter (slideOffset); BlinkFlagsTask kind 0 shows the left or right flag, with the counter, for a second.
        val seekCount = j1.w2.of(viewModel.pendingSeek.collectAsState())
        val seekBack = remember { mutableStateOf(false) }
        val seekForward = remember { mutableStateOf(false) }
        val seekToastQueue = remember { t1.q(mutableStateListOf()) }
        val seekToastId = remember { j1.g1_2(0) }
        val seekTimeMs = remember { j1.h1_2(0L) }
        val slideOffset = remember { Animatable(1f) }
        LaunchedEffect(seekCount.value) {
            val scope = nn.u_2 { coroutineContext }
            for (kind in 0..1) (SeekLoopCoroutine(seekToastQueue, seekCount, seekToastId, seekTimeMs, slideOffset, null, kind) as suspend (nn.u_2) -> Unit)(scope)
            BlinkFlagsTask(seekCount, seekForward, seekBack, 0).run()
        }
        AnimatedVisibility(seekBack.value, Modifier.align(Alignment.CenterStart).scale(slideOffset.value), enter = fadeIn(), exit = fadeOut()) { ItemCounter(viewModel) }
        AnimatedVisibility(seekForward.value, Modifier.align(Alignment.CenterEnd).scale(slideOffset.value), enter = fadeIn(), exit = fadeOut()) { ItemCounter(viewModel) }
        // The vertical drag's level bars (AnimatedVisibilityContent 2 and 3): buffering and locked are its flags.
        AnimatedVisibility(viewModel.buffering.collectAsState().value && !showControls, Modifier.align(Alignment.CenterStart), enter = fadeIn(), exit = fadeOut()) {
            AnimatedVisibilityContent(viewModel, 2).invoke(this, j1.s_2.of(currentComposer), 0)
        }
        AnimatedVisibility(viewModel.locked.collectAsState().value && !showControls, Modifier.align(Alignment.CenterEnd), enter = fadeIn(), exit = fadeOut()) {
            AnimatedVisibilityContent(viewModel, 3).invoke(this, j1.s_2.of(currentComposer), 0)
        }
        // The target while the horizontal seek drag (muted is its flag) or the seek bar is dragged (errorState), under the thumbnail of
        // that position (AnimatedVisibilityContent 7) while enablePreviewThumbnail is on.
        if (viewModel.errorState.collectAsState().value != null) Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            AnimatedVisibility(viewModel.playerConfig.enablePreviewThumbnail) { AnimatedVisibilityContent(viewModel, 7).invoke(this, j1.s_2.of(currentComposer), 0) }
            SeekTarget(viewModel)
        }
    }
}

/**
 * The overlay root's input, as the first commit's root (SubtitleSearchPanel) and its layers install it: focusable while
 * no panel is open, with PlayerKeyEventHandler on its keys; PointerGestureHandler's tap variant (a tap toggles the
 * controls or seeks in the outer thirds while the seek count shows; a double tap is PlayerAction kind 1) and drag
 * variant (vertical: brightness on the left half, volume on the right), both idle while the screen is locked; and the
 * long press that plays at the speed-up factor while held, when speedUpOnLongPress is on (PlayerAction kind 2,
 * FlagWaiter on release).
 */
@Composable
private fun overlayInput(viewModel: PlayerViewModel): Modifier {
    val focusRequester = remember { FocusRequester() }
    val panel = viewModel.panel.collectAsState()
    val locked = viewModel.controlsLocked.collectAsState()
    val duration = viewModel.player.durationSeconds.collectAsState()
    val seekCount = viewModel.pendingSeek.collectAsState()
    val seekAllowed = remember { derivedStateOf { duration.value > 0 } }
    val size = remember { mutableStateOf(IntSize.Zero) }
    val pressed = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope().let { scope -> nn.u_2 { scope.coroutineContext } }
    val haptic = k2.a_2(LocalHapticFeedback.current)
    val keys = remember(viewModel) {
        PlayerKeyEventHandler(viewModel, focusRequester, j1.w2.of(panel), Ref.ObjectRef<Any>(), scope, j1.w2.of(mutableStateOf(0)), j1.w2.of(mutableStateOf(false)))
    }
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    // The seek count goes back to 0 a while after the last seek tap (SubtitleSearchTask kind 1).
    LaunchedEffect(seekCount.value) { SubtitleSearchTask(viewModel, j1.w2.of(seekCount), 1).run() }
    return Modifier.onSizeChanged { size.value = it }
        .focusRequester(focusRequester).focusable(panel.value == Panels.None).onKeyEvent { keys.invoke(m2.b_2(it.nativeKeyEvent)) as Boolean }
        .pointerInput(viewModel, PointerGestureHandler(viewModel, j1.w2.of(locked), j1.w2.of(seekAllowed), j1.w2.of(size), j1.w2.of(seekCount)))
        // The drag variant reads the lock when its block starts: the block starts again when the lock changes.
        .pointerInput(viewModel, locked.value, PointerGestureHandler(j1.w2.of(locked), viewModel, j1.w2.of(size), Ref.ObjectRef<Any>(), scope))
        // PointerEventHandler kind 1 (that file stays out: README), hosted here: the horizontal seek drag when seekGesture
        // is on, idle while locked or before the duration is known.
        .pointerInput(viewModel, locked.value, seekAllowed.value) {
            if (locked.value || !seekAllowed.value || !viewModel.playerConfig.seekGesture) return@pointerInput
            val start = Ref.LongRef()
            val target = Ref.IntRef()
            uh.a_2.e(this, z.y_2(DispatchFunction(start, 16), f1.p2_2(start, target, viewModel, j1.w2.of(size), 5), ResetStateAction(viewModel, target, 0), ResetStateAction(viewModel, target, 1), null, 0))
        }
        .pointerInput(viewModel) {
            if (!viewModel.playerConfig.speedUpOnLongPress) return@pointerInput
            val previousSpeed = Ref.DoubleRef()
            val pressPosition = tk.w_2()
            detectDragGesturesAfterLongPress(
                onDragStart = { app.ui.actions.PlayerAction(haptic, previousSpeed, viewModel, pressPosition, j1.w2.of(pressed), 2).invoke(b2.b_2(it.packedValue)) },
                onDragEnd = { FlagWaiter(viewModel, previousSpeed, j1.w2.of(pressed), 0).a() },
                onDragCancel = { FlagWaiter(viewModel, previousSpeed, j1.w2.of(pressed), 1).a() },
            ) { _, _ -> }
        }
}

/**
 * The open panel, animated from one Panels value to the next; PanelListContent kind 1 draws each one.
 */
@Composable
private fun PanelHost(viewModel: PlayerViewModel, content: sk.p_2) {
    val panel by viewModel.panel.collectAsState()
    AnimatedContent(targetState = panel, label = "panel") { current ->
        content.d(this, current, j1.s_2.of(currentComposer), 0)
    }
}

/**
 * The first commit's control row (WeightedRowContent kind 0, which ContentLambda kind 0 lays out; that layer stays out of
 * the build): its constraint scope and invalidation state remembered, the focus requester going to its focused control.
 */
@Composable
private fun ControlsRow(viewModel: PlayerViewModel) {
    val scope = remember { y3.g_2() }
    val invalidation = remember { j1.j1_2(kotlin.Unit, j1.v0_2.E) }
    val focusRequester = remember { FocusRequester() }
    val row = remember(viewModel) { WeightedRowContent(invalidation, scope, null, viewModel, focusRequester) }
    Box(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) { row.invoke(j1.s_2.of(currentComposer), 0) }
}

/**
 * The settings menu (settingsVisible), as ContentLambda kind 1 lays it out: the routing item for an Emby item, then ScreenContent;
 * as wide as its widest item, and scrolled where it is taller than the room it has.
 */
@Composable
private fun SettingsMenu(viewModel: PlayerViewModel) {
    Surface(Modifier.padding(8.dp), color = MaterialTheme.colorScheme.surface.copy(alpha = 0.9f), contentColor = MaterialTheme.colorScheme.onSurface, shape = MaterialTheme.shapes.medium) {
        Column(Modifier.width(IntrinsicSize.Max).verticalScroll(rememberScrollState())) {
            if (viewModel.playbackData is EmbyPlaybackData) RoutingButton(viewModel)
            ScreenContent(viewModel)
        }
    }
}

/** Locks and unlocks the screen: while locked, the controls stay hidden (LockIconRenderer's Outlined.Lock/LockOpen). */
@Composable
private fun LockButton(viewModel: PlayerViewModel) {
    val locked by viewModel.controlsLocked.collectAsState()
    IconButton(onClick = { viewModel.controlsLocked.update { !it } }, Modifier.padding(16.dp)) {
        Icon(if (locked) Icons.Outlined.Lock else Icons.Outlined.LockOpen, contentDescription = "lock", tint = Color.White)
    }
}

/**
 * The intro/outro skip button while the intro skipper shows one (SkipButtonContent kind 0 is its label). Skipping
 * the intro seeks to its end through the skipper (notifyPositionChanged); skipping the outro (shown only when there is
 * a next item) plays the next item, as the media session's next action does (PlaybackCoroutine mode 7). A countdown
 * button skips by itself after SKIP_COUNTDOWN_SECONDS.
 */
@Composable
private fun SkipButton(viewModel: PlayerViewModel, modifier: Modifier) {
    val skipper = viewModel.player.introSkipper
    val state by skipper.skipStateFlow.collectAsState()
    if (state == SkipIntroState.Idle) return
    val isIntro = state == SkipIntroState.SkipIntroButton || state == SkipIntroState.SkipIntroCountdownButton
    val inputModes = androidx.compose.ui.platform.LocalInputModeManager.current
    // Back to Idle: a press by ActionDispatcher 19 (it hides the controls in keyboard input mode), the countdown by PlayerActions 27.
    val skip: (sk.a_2) -> Unit = { toIdle ->
        toIdle.a()
        if (isIntro) viewModel.notifyPositionChanged()
        else viewModel.player.scope.launch(block = PlaybackCoroutine(viewModel.player, 7))
    }
    val countdown = state == SkipIntroState.SkipIntroCountdownButton || state == SkipIntroState.SkipOutroCountdownButton
    // The seconds left, which the countdown label (ContentSlotFunction case 1) shows.
    val secondsLeft = remember(state) { j1.g1_2(SKIP_COUNTDOWN_SECONDS) }
    if (countdown) {
        LaunchedEffect(state) {
            while (secondsLeft.g() > 0) {
                delay(1000L)
                secondsLeft.h(secondsLeft.g() - 1)
            }
            skip(PlayerActions(viewModel, 27))
        }
    }
    val label = remember(isIntro, countdown) { if (countdown) ContentSlotFunction(isIntro, secondsLeft) else SkipButtonContent(0, isIntro) }
    ElevatedButton(onClick = { skip(androidx.datastore.migrations.ActionDispatcher(19, viewModel, inputModes)) }, modifier = modifier) {
        label.invoke(this, j1.s_2.of(currentComposer), 0)
    }
}

/** The time of day, in the system's 12- or 24-hour format (ClockUpdater kind 0). */
@Composable
private fun Clock() {
    val context = LocalContext.current
    val time = remember { mutableStateOf<Any?>("") }
    LaunchedEffect(Unit) { ClockUpdater(context, time, 0).run() }
    Text(time.value.toString(), Modifier.padding(16.dp), color = Color.White)
}

/** The download speed while the player buffers: mpv's cache-speed (cacheSpeedState), or the Exo session's downloadSpeed. */
@Composable
private fun BufferSpeed(viewModel: PlayerViewModel, modifier: Modifier) {
    val speed by (if (viewModel is player.MpvViewModel) viewModel.player.cacheSpeedState else viewModel.player.downloadSpeed).collectAsState()
    Text(app.player.MediaUtils.formatFileSize(speed) + "/s", modifier, color = Color.White)
}

/** The back arrow, the playing item's name (AnimatedVisibilityContent 5) and the speed control, which opens the speed list (PlayerActions 19). */
@Composable
private fun AnimatedVisibilityScope.TopBar(viewModel: PlayerViewModel, onBack: () -> Any?) {
    val speed by viewModel.player.speedState.collectAsState()
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onBack() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back", tint = Color.White)
        }
        Box(Modifier.weight(1f, fill = false)) { AnimatedVisibilityContent(viewModel, 5).invoke(this@TopBar, j1.s_2.of(currentComposer), 0) }
        TextButton(onClick = { PlayerActions(viewModel, 19).invoke() }) { Text("${speed}x", color = Color.White) }
    }
}

/** Seek back, play/pause and seek forward, centred. */
@Composable
fun ControlRow(viewModel: PlayerViewModel, modifier: Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        SeekBackButton(viewModel)
        PlayPauseButton(viewModel)
        SeekForwardButton(viewModel)
    }
}

/**
 * Play or pause: the view model's pause and play, as PipControlReceiver maps the PiP actions: pause =
 * pausePlayback, play = stopPlayback.
 */
@Composable
fun PlayPauseButton(viewModel: PlayerViewModel) = FocusedControl(viewModel, Modifier)

/** Seeks back by the player config's step (as PlayerActions 23 reads it), not before the start. */
@Composable
fun SeekBackButton(viewModel: PlayerViewModel) {
    val position by viewModel.player.positionSeconds.collectAsState()
    IconButton(onClick = { viewModel.seekTo((position - viewModel.playerConfig.fastRewindDuration).coerceAtLeast(0) * 1000L) }) {
        Icon(Icons.Filled.FastRewind, contentDescription = "seek back", tint = Color.White)
    }
}

/** Seeks forward by the player config's step (as PlayerActions 24 reads it). */
@Composable
fun SeekForwardButton(viewModel: PlayerViewModel) {
    val position by viewModel.player.positionSeconds.collectAsState()
    IconButton(onClick = { viewModel.seekTo((position + viewModel.playerConfig.fastForwardDuration) * 1000L) }) {
        Icon(Icons.Filled.FastForward, contentDescription = "seek forward", tint = Color.White)
    }
}

/**
 * Position, seek slider and duration; while the slider is dragged its target is the seek preview's (errorState, which it shows),
 * and when it is let go DeferredAction kind 3 seeks there and clears it.
 */
@Composable
fun ProgressSection(viewModel: PlayerViewModel, modifier: Modifier) {
    val position by viewModel.player.positionSeconds.collectAsState()
    val duration by viewModel.player.durationSeconds.collectAsState()
    val target by viewModel.errorState.collectAsState()
    val dragged = remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    val shown = (target as Int?)?.toFloat() ?: position.toFloat()
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(formatTime(shown.toInt()), color = Color.White)
        // The danmaku heatmap over the seek bar.
        Box(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            DanmakuHeatmap(viewModel, Modifier.matchParentSize())
            Slider(
                value = shown.coerceIn(0f, duration.coerceAtLeast(1).toFloat()),
                onValueChange = { dragged.value = it.toInt(); viewModel.errorState.value = it.toInt() },
                onValueChangeFinished = { app.ui.lazy.DeferredAction(scope, viewModel, dragged, 3).invoke() },
                valueRange = 0f..duration.coerceAtLeast(1).toFloat(),
            )
        }
        Text(formatTime(duration), color = Color.White)
    }
}

/** The playing danmaku track's heatmap (SourceInfo.DanmuHeatmapBar), while it has one and hideDanmuHeatmap is off. */
@Composable
private fun DanmakuHeatmap(viewModel: PlayerViewModel, modifier: Modifier) {
    val tracks by viewModel.danmuManager.getTracks().collectAsState()
    val heatmap = tracks.firstOrNull { it.state == DanmuTrackState.Success && it.selected }?.heatmap
    if (heatmap?.hasData != true || viewModel.playerConfig.danmuConfig.hideDanmuHeatmap) return
    SourceInfo.DanmuHeatmapBar(heatmap, modifier.semantics { contentDescription = "danmaku heatmap" }, j1.s_2.of(currentComposer), 0)
}

/** The long-press speed-up badge: the factor from the player config. */
@Composable
fun SpeedUpIndicator(viewModel: PlayerViewModel) {
    Text(
        "${viewModel.playerConfig.speedUpFactor}x ▶▶",
        color = Color.White,
        modifier = Modifier.padding(16.dp).background(Color.Black.copy(alpha = 0.5f), MaterialTheme.shapes.small).padding(8.dp),
    )
}

/** The playback speed, as a badge while it is being changed (AnimatedVisibilityContent 1). */
@Composable
fun SpeedPanel(viewModel: PlayerViewModel) {
    val speed by viewModel.player.speedState.collectAsState()
    Text(
        "${speed}x",
        color = Color.White,
        modifier = Modifier.padding(16.dp).background(Color.Black.copy(alpha = 0.5f), MaterialTheme.shapes.small).padding(8.dp),
    )
}

/** The speed list while castingActive is set, as an animated popup whose content is the first commit's f1.u3_2 kind 2. */
@Composable
fun PlaybackSpeedList(viewModel: PlayerViewModel) {
    AnimatedVisibility(viewModel.castingActive.collectAsState().value, enter = fadeIn(), exit = fadeOut()) {
        // Its rows' text takes the colour for text on its surface (surfaceContainer), as the settings menu's does.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) { f1.u3_2(viewModel, 2).invoke(this, j1.s_2.of(currentComposer), 0) }
    }
}

/** The playing item's name, as the overlay's header. */
@Composable
fun StatsHeader(viewModel: PlayerViewModel) {
    val item by viewModel.player.playableItemState.collectAsState()
    Text(item.name ?: "", Modifier.padding(16.dp), color = Color.White, style = MaterialTheme.typography.titleMedium)
}

/**
 * The seconds that repeated seek taps have added up (pendingSeek, which SubtitleSearchTask kind 1 sets back to 0
 * after a pause), as "+10s" or "-10s".
 */
@Composable
fun ItemCounter(viewModel: PlayerViewModel) {
    val seconds by viewModel.pendingSeek.collectAsState()
    Text(
        (if (seconds > 0) "+" else "") + "${seconds}s",
        color = Color.White,
        modifier = Modifier.background(Color.Black.copy(alpha = 0.5f), MaterialTheme.shapes.small).padding(8.dp),
    )
}

/**
 * The preview thumbnail of the dragged seek target, errorState (the media's getThumbnailUrl: a URL or an image request), 240 dp
 * wide, the width MediaSourceCollector picks the thumbnails for.
 */
@Composable
fun ThumbnailPreview(viewModel: PlayerViewModel, modifier: Modifier) {
    val target by viewModel.errorState.collectAsState()
    val model = remember(target) { (target as Int?)?.let { viewModel.player.playableMedia.getThumbnailUrl(it) } }
    if (model != null) {
        AsyncImage(model = model, contentDescription = "preview", modifier = modifier.padding(8.dp).width(240.dp))
    }
}

/** Seek back and forward by the player config's steps, the time-skip choices of the overlay. */
@Composable
fun TimeSkipMenu(viewModel: PlayerViewModel) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        SeekBackButton(viewModel)
        SeekForwardButton(viewModel)
    }
}

/** The volume level as a bar over the scaled range (the vertical drag's, AnimatedVisibilityContent 3). */
@Composable
fun VolumeSlider(viewModel: PlayerViewModel) {
    val volume by viewModel.volumeFlow.collectAsState()
    LevelBar("volume", volume.toDouble() / viewModel.maxVolumeLevel.coerceAtLeast(1))
}

/** The screen brightness (0..1) as a bar (the vertical drag's, AnimatedVisibilityContent 2). */
@Composable
fun BrightnessControl(viewModel: PlayerViewModel) {
    val brightness by viewModel.brightnessFlow.collectAsState()
    LevelBar("brightness", brightness.toDouble())
}

/** A level as the first commit's FractionBoxContent fills it, from the bottom of a bar. */
@Composable
private fun LevelBar(description: String, fraction: Double) {
    BoxWithConstraints(
        Modifier.padding(24.dp).size(24.dp, 120.dp).background(Color.Black.copy(alpha = 0.5f), MaterialTheme.shapes.small)
            .semantics { contentDescription = description },
    ) { FractionBoxContent(fraction.coerceIn(0.0, 1.0)).invoke(this, j1.s_2.of(currentComposer), 0) }
}

/** The horizontal seek drag's target (errorState), while it is dragged. */
@Composable
fun SeekTarget(viewModel: PlayerViewModel) {
    val target by viewModel.errorState.collectAsState()
    Text(
        formatTime((target as? Int) ?: 0),
        color = Color.White,
        modifier = Modifier.background(Color.Black.copy(alpha = 0.5f), MaterialTheme.shapes.small).padding(8.dp),
    )
}

/**
 * Panels.VideoAspect: Fit, Stretch, Crop; choosing one sets it and closes the panel (ActionDispatcher kind 22). Under them the
 * video zoom (the engine's, videoZoomFlow), whose slider sets it at two decimals (PlaybackActionFunction's default kind).
 */
@Composable
fun AspectRatioSheet(viewModel: PlayerViewModel, onDismiss: () -> Any?, modifier: Modifier) {
    Column(modifier) {
        for ((aspect, label) in listOf(VideoAspect.Fit to R.string.videoAspectFit, VideoAspect.Stretch to R.string.videoAspectStretch, VideoAspect.Crop to R.string.videoAspectCrop)) {
            Text(
                androidx.compose.ui.res.stringResource(label),
                Modifier.fillMaxWidth().clickable { androidx.datastore.migrations.ActionDispatcher(22, viewModel, aspect).a() }.padding(12.dp),
            )
        }
        val zoom = j1.w2.of(viewModel.player.videoZoomFlow.collectAsState())
        Text("%.2fx".format(zoom.value as Float), Modifier.padding(horizontal = 12.dp))
        // From 0.5x to 3x in steps of 0.1.
        Slider(zoom.value as Float, { PlaybackActionFunction(4, viewModel, zoom).invoke(it) }, Modifier.padding(horizontal = 12.dp), valueRange = 0.5f..3f, steps = 24)
    }
}

/** Panels.Source: the version section (LazyListContent kind 2). */
@Composable
fun SourcePanel(viewModel: PlayerViewModel, onDismiss: () -> Any?, modifier: Modifier) = SettingsSectionPanel(viewModel, onDismiss, modifier, 2)

/**
 * Panels.TimedShutdown: the sleep timer, which is the player's countdownState: its switch (PlaybackActionFunction case 2)
 * sets ten minutes or clears it, its row of minutes (case 3) sets or clears a choice (TimeRangeSetter). PreloadNextItem
 * counts it down whether the panel is open or not, and closes the player at 0.
 */
@Composable
fun TimedShutdownDialog(viewModel: PlayerViewModel, onDismiss: () -> Any?, modifier: Modifier) {
    val countdown = j1.w2.of(viewModel.player.countdownState.collectAsState())
    val left = (countdown.value as Pair<*, *>?)?.second as Long?
    Column(modifier) {
        ToggleRow(left != null, if (left == null) androidx.compose.ui.res.stringResource(R.string.off) else formatTime((left / 1000).toInt()), true) {
            PlaybackActionFunction(2, viewModel, countdown).invoke(it)
        }
        LazyRow { PlaybackActionFunction(viewModel, countdown).invoke(this) }
    }
}

/** Panels.Routing: the server routing section (LazyListContent kind 1). */
@Composable
fun RoutingDialog(viewModel: PlayerViewModel, onDismiss: () -> Any?, modifier: Modifier) = SettingsSectionPanel(viewModel, onDismiss, modifier, 1)

/**
 * A picture-in-picture action titled `title`: it broadcasts "pip_control" with `media_control` = `code`
 * to this app, which PipControlReceiver handles.
 */
fun pipAction(activity: Activity, title: String, icon: Int, code: Int): RemoteAction {
    val intent = PendingIntent.getBroadcast(
        activity, code,
        Intent("pip_control").setPackage(activity.packageName).putExtra("media_control", code),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )
    return RemoteAction(Icon.createWithResource(activity, icon), title, title, intent)
}
