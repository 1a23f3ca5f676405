// Wrapper adapters: foundation's GridCells as the decompiled code names it (`g0.c_2`, the real one as `real`), and
// the slot cache of LazyVerticalGrid (`g0.e_2`), which keeps the calculation that names the grid's columns
// and horizontal arrangement (d0.u_2 kind 2); com.google...r1_2.b hands both on to the real LazyVerticalGrid.
package g0

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

open class c_2(@JvmField val real: GridCells) : GridCells by real

/** GridCells.FixedSize(size dp): cells of one size, as many as fit */
class a_2(size: Int) : c_2(GridCells.FixedSize(size.dp))

/** GridCells.Adaptive: as many columns as fit, each at least the minimum size, which R8 folded into the class (not known; 48 dp here) */
class b_2 : c_2(GridCells.Adaptive(48.dp))

class e_2(@JvmField val a: Any?)
