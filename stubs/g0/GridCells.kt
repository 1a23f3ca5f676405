// Wrapper adapters: foundation's GridCells as the decompiled code names it (`g0.c_2`, the real one as `real`), and
// the slot cache of LazyVerticalGrid (`g0.e_2`), which keeps the calculation that names the grid's columns
// and horizontal arrangement (d0.u_2 kind 2); com.google...r1_2.b hands both on to the real LazyVerticalGrid.
package g0

import androidx.compose.foundation.lazy.grid.GridCells

open class c_2(@JvmField val real: GridCells) : GridCells by real

class e_2(@JvmField val a: Any?)
