// Adapter: Compose ui-text's MultiParagraph as R8 names it (`f3.p_2`) in the text-field draw of
// androidx.datastore.core.j (kind 11, a library kind nothing in the build makes), holding the real one: i paints it
// in a color, j with a brush; path(start, end) is the path of a range.
package f3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.MultiParagraph

class p_2(@JvmField var real: MultiParagraph? = null) {
    fun path(start: Int, end: Int): c2.i_2 = c2.i_2(real!!.getPathForRange(start, end))

    companion object {
        @JvmStatic
        fun i(paragraph: p_2, canvas: c2.q, color: Long, shadow: c2.l0_2, decoration: q3.l_2, style: e2.e_2) {
            paragraph.real?.paint(canvas.real, Color(color.toULong()), shadow.real, decoration.real, style.real)
        }

        @JvmStatic
        fun j(paragraph: p_2, canvas: c2.q, brush: c2.o_2?, alpha: Float, shadow: c2.l0_2, decoration: q3.l_2, style: e2.e_2) {
            paragraph.real?.paint(canvas.real, brush!!.real, alpha, shadow.real, decoration.real, style.real)
        }
    }
}
