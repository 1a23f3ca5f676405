// Facade: Brush.verticalGradient under R8's name (`nd.l_2.d`); R8 dropped startY (0) and the mask leaves the
// tile mode at its default.
package nd

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object l_2 {
    /** Brush.verticalGradient(colors, startY = 0, endY) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(colors: List<*>, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(colors as List<Color>, 0f, endY)
}
