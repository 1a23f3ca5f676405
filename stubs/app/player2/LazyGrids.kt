// Adapters: foundation's LazyGridState (`app.player2.x_2`, with its Saver as `w`) and LazyGridLayoutInfo
// (`app.player2.p_2`) under the names R8 gave them, and the empty layout info of a new grid state as `a0.a`.
package app.player2

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.saveable.Saver

typealias x_2 = LazyGridState
typealias p_2 = LazyGridLayoutInfo

/** LazyGridState.Saver */
val LazyGridState.Companion.w: Saver<LazyGridState, *> get() = Saver

object a0 {
    /** The layout info of a grid state before its first measure (the library's empty layout info). */
    @JvmField val a: LazyGridLayoutInfo = LazyGridState().layoutInfo
}
