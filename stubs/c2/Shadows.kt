// Adapter: ui-graphics' Shadow as R8 names it (`c2.l0_2`), made with the app's $default form.
package c2

import androidx.compose.ui.graphics.Shadow

/** Shadow(color, offset, blurRadius) with [blurRadius] given; mask bits 1, 2 leave color and offset at their defaults. */
class l0_2(blurRadius: Float, mask: Int) {
    @JvmField val real: Shadow = Shadow(blurRadius = if (mask and 4 != 0) 0f else blurRadius)

    companion object {
        /** Shadow.None */
        @JvmField val d = l0_2(0f, 4)
    }
}
