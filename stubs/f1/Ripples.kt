// Adapters: material3's ripple() under R8's name (`f1.i3_2.a`) and the Indication it gives (`f1.j3_2`),
// for Java (the function takes Dp and Color, value classes).
package f1

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class j3_2(@JvmField val real: Indication) {
    override fun equals(other: Any?) = other is j3_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

object i3_2 {
    /** ripple(bounded, radius, color) with R8's defaults mask: 2 = radius, 4 = color */
    @JvmStatic fun a(bounded: Boolean, radius: Float, mask: Int): j3_2 =
        j3_2(ripple(bounded, if (mask and 2 != 0) Dp.Unspecified else radius.dp, Color.Unspecified))
}
