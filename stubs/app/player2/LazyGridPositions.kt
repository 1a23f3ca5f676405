// Stand-in: LazyGridState's scroll position (`d`) as ActionDispatcher kind 5 (a library kind nothing in the
// build makes) reads it; the library keeps it internal. Its `f` is the range of the visible items.
package app.player2

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class GridScrollPosition(@JvmField val f: State<IntRange>)

/** The grid's scroll position. */
val LazyGridState.d: GridScrollPosition
    get() = GridScrollPosition(derivedStateOf { firstVisibleItemIndex until firstVisibleItemIndex + layoutInfo.visibleItemsInfo.size })
