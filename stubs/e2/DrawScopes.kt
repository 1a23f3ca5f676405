// Wrapper adapters: DrawScope as the decompiled code names it (`e2.d_2`, made where a facade hands the
// runtime's scope to an app lambda), with R8's member names, and Stroke (`e2.h_2`). Sizes are packed longs,
// Dp plain floats, colours packed longs; the `$default` forms take R8's mask of the defaulted arguments.
package e2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class d_2(@JvmField val real: DrawScope) {
    /** drawContext, whose s() is its canvas (as c2.q) */
    fun d0(): Context = Context(real.drawContext)

    class Context(@JvmField val real: androidx.compose.ui.graphics.drawscope.DrawContext) {
        fun s(): c2.q = c2.q(real.canvas)
    }

    /** size */
    fun e(): Long = real.size.packedValue

    /** Dp.toPx() */
    fun a0(dp: Float): Float = with(real) { dp.dp.toPx() }

    companion object {
        private fun style(style: h_2?, mask: Int, bit: Int): DrawStyle = if (mask and bit != 0 || style == null) Fill else style.real

        /** drawPath(path, brush, alpha, style): mask 4 = alpha, 8 = style */
        @JvmStatic fun c0(scope: d_2, path: c2.i_2, brush: Brush, alpha: Float, style: h_2?, mask: Int) =
            scope.real.drawPath(path.real, brush, if (mask and 4 != 0) 1f else alpha, style(style, mask, 8))

        /** drawPath(path, color, alpha, style): mask 4 = alpha, 8 = style */
        @JvmStatic fun k(scope: d_2, path: c2.i_2, color: Long, alpha: Float, style: h_2?, mask: Int) =
            scope.real.drawPath(path.real, Color(color.toULong()), if (mask and 4 != 0) 1f else alpha, style(style, mask, 8))
    }
}

/** Stroke(width, miter, cap, join): mask 2 = miter, 4 = cap, 8 = join (the path effect is always default) */
class h_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    @JvmField val real = Stroke(
        width,
        if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        if (mask and 4 != 0) Stroke.DefaultCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
        if (mask and 8 != 0) Stroke.DefaultJoin else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
    )
}
