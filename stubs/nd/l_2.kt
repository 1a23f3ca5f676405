// Facade: Brush.verticalGradient under R8's name (`nd.l_2.d`); R8 dropped startY (0) and the mask leaves the
// tile mode at its default.
package nd

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object l_2 {
    /** Brush.verticalGradient(colors, startY = 0, endY); a colour is the runtime's Color or the app's box (c2.s_2) */
    @JvmStatic fun d(colors: List<*>, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(colors.map { if (it is c2.s_2) Color(it.a.toULong()) else it as Color }, 0f, endY)
}
