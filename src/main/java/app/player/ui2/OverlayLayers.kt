// The overlay's layers that the first commit calls as OverlayLayers (PlayerOverlayContent, left out, calls danmuLayer
// while danmaku is on); written from that call and the lambdas the layer's parts are: PlayerScreen draws it under
// the controls.
package app.player.ui2

import android.graphics.Typeface
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.player.PlayerViewModel
import app.theme.CustomFontTheme
import danmu.DanmuApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import mpv.MpvCoroutine
import parser.ParseListener

object OverlayLayers {
    /**
     * The danmaku layer: the view that androidx.datastore.core.j kind 2 makes (DanmuView or DanmuSurfaceView by the
     * danmaku config's implementation mode, on the danmaku manager's clock, published to danmuView) and SubtitleLambda
     * kind 7 releases; the danmaku manager's selected track is loaded into it (TrackSelectionJob), and each setting
     * that the danmaku panel shows reaches it when it changes (DanmuPropertySyncCoroutine kinds 0 to 7, the bold one
     * MpvCoroutine kind 1 on the custom font); it pauses while the player is paused or seeking (MpvCoroutine kind 2) and
     * follows the player's position (androidx.lifecycle.l0_2 kind 1, less the danmaku sync offset).
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun danmuLayer(viewModel: PlayerViewModel, modifier: Modifier) {
        val danmuView = remember { j1.b_2.u(null) }
        AndroidView(
            factory = { androidx.datastore.core.j(viewModel, null as ParseListener?, danmuView, 2).invoke(it) as View },
            modifier = modifier,
            onRelease = { SubtitleLambda(7).invoke(it) },
        )
        val manager = viewModel.danmuManager
        val tracks = j1.b_2.l(manager.getTracks(), j1.s_2.of(currentComposer))
        LaunchedEffect(tracks.value, danmuView.value, block = TrackSelectionJob(tracks as MutableState<List<com.ixvivan.player.models.DanmuTrack>>, viewModel, danmuView as MutableState<DanmuApi?>))
        // Scroll speed, text scale, transparency, merge duplicates, prevent overlap, the most scrolling, top and bottom lines.
        val settings = listOf(manager.syncFlow, manager.errorFlow, manager.resultFlow, manager.episodeTitleFlow, manager.pendingSource, manager.episodeFlow, manager.languageFlow, manager.progressFlow)
        for ((kind, setting) in settings.withIndex()) {
            val value = j1.b_2.l(setting.value as StateFlow<Any?>, j1.s_2.of(currentComposer))
            LaunchedEffect(value.value, block = DanmuPropertySyncCoroutine(danmuView, value, null, kind) as suspend CoroutineScope.() -> Unit)
        }
        val typeface = j1.s_2.of(currentComposer).j(CustomFontTheme.customFontLocal) as Typeface?
        val bold = j1.b_2.l(manager.loadingFlow.value as StateFlow<Any?>, j1.s_2.of(currentComposer))
        LaunchedEffect(typeface, bold.value, block = MpvCoroutine(typeface, danmuView, bold, null, 1) as suspend CoroutineScope.() -> Unit)
        val paused = j1.b_2.l(viewModel.player.paused, j1.s_2.of(currentComposer))
        val seeking = j1.b_2.l(viewModel.player.readyState, j1.s_2.of(currentComposer))
        LaunchedEffect(paused.value, seeking.value, block = MpvCoroutine(paused, seeking, danmuView, null, 2) as suspend CoroutineScope.() -> Unit)
        val offset = j1.b_2.l(manager.animeSearchFlow.value as StateFlow<Any?>, j1.s_2.of(currentComposer))
        LaunchedEffect(viewModel, block = androidx.lifecycle.l0_2(viewModel, danmuView, offset, paused, seeking, null, 1) as suspend CoroutineScope.() -> Unit)
    }
}
