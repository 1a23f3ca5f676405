// The overlay's layers that the first commit calls as OverlayLayers (PlayerOverlayContent, left out, calls danmuLayer
// while danmaku is on); written from that call and the lambdas the layer's parts are: PlayerScreen draws it under
// the controls.
package app.player.ui2

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.player.PlayerViewModel
import danmu.DanmuApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import parser.ParseListener

object OverlayLayers {
    /**
     * The danmaku layer: the view that androidx.datastore.core.j kind 2 makes (DanmuView or DanmuSurfaceView by the
     * danmaku config's implementation mode, on the danmaku manager's clock, published to danmuView) and SubtitleLambda
     * kind 7 releases; the danmaku manager's selected track is loaded into it (TrackSelectionJob), and each setting
     * that the danmaku panel shows reaches it when it changes (DanmuPropertySyncCoroutine kinds 0 to 7).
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
    }
}
