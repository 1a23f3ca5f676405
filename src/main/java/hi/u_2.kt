// The player overlay's gesture helpers and shared composables that R8 merged into one class (`hi.u_2`).
package hi

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.player.PlayerViewModel

object u_2 {
    /** The end of a lazy list of the panels: a 16 dp gap (LazyItemScope, Composer, changed). */
    @JvmField
    val t: Any = composableFooter

    /** Rewinds by the configured step and counts it (negative) in the seek count that the state shows (pendingSeek). */
    @JvmStatic
    fun A(viewModel: PlayerViewModel, seekState: MutableState<Any?>) {
        val step = viewModel.playerConfig.fastRewindDuration
        viewModel.adjustDelay(-step)
        viewModel.pendingSeek.value = (seekState.value as Number).toInt() - step
    }

    /** Fast-forwards by the configured step and counts it in the seek count that the state shows (pendingSeek). */
    @JvmStatic
    fun B(viewModel: PlayerViewModel, seekState: MutableState<Any?>) {
        val step = viewModel.playerConfig.fastForwardDuration
        viewModel.adjustDelay(step)
        viewModel.pendingSeek.value = (seekState.value as Number).toInt() + step
    }

    /** The layout size held in the state, packed as an IntSize (width in the high 32 bits). */
    @JvmStatic
    fun C(sizeState: MutableState<Any?>): Long {
        val size = sizeState.value as IntSize
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }
}

private val composableFooter: @Composable (Any?) -> Unit = { Spacer(Modifier.height(16.dp)) }
