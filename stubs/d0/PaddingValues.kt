// Adapters: foundation-layout's PaddingValues made by the app from four Dp values (`d0.g1_2`, start, top, end,
// bottom), and Arrangement.Vertical / Arrangement.Horizontal under the names R8 gave them (`d0.i_2`, `d0.g_2`).
package d0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class g1_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

typealias i_2 = Arrangement.Vertical
typealias g_2 = Arrangement.Horizontal
