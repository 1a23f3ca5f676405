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

    /** The stroke paint cached on the scope (CanvasDrawScope's strokePaint), made on first use. */
    @JvmField var F: c2.g_2? = null

    /** Dp.toPx() */
    fun a0(dp: Float): Float = with(real) { dp.dp.toPx() }

    /** center */
    fun p0(): Long = real.center.packedValue

    /** drawImage(image, colorFilter = colorFilter) */
    fun d(image: androidx.compose.ui.graphics.ImageBitmap, colorFilter: androidx.compose.ui.graphics.ColorFilter?) =
        real.drawImage(image, colorFilter = colorFilter)

    companion object {
        private fun style(style: h_2?, mask: Int, bit: Int): DrawStyle = if (mask and bit != 0 || style == null) Fill else style.real

        /** DrawContext.size, packed */
        @JvmStatic fun contextSize(context: androidx.compose.ui.graphics.drawscope.DrawContext): Long = context.size.packedValue

        /** DrawContext.size = size (packed) */
        @JvmStatic fun setContextSize(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
            context.size = androidx.compose.ui.geometry.Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
        }

        /** DrawContext.transform.scale(scaleX, scaleY, pivot) (pivot packed) */
        @JvmStatic fun scale(context: androidx.compose.ui.graphics.drawscope.DrawContext, scaleX: Float, scaleY: Float, pivot: Long) =
            context.transform.scale(scaleX, scaleY,
                androidx.compose.ui.geometry.Offset(Float.fromBits((pivot ushr 32).toInt()), Float.fromBits(pivot.toInt())))

        /**
         * drawRect(brush, topLeft, size, alpha, style) with blend mode DstIn, the app's fading edge over drawn content
         * (SubtitleLambda: a transparent-to-black gradient in an offscreen layer): mask 2 = topLeft, 8 = alpha,
         * 16 = style. The scope is an e2.d_2 or a u2.j0_2.
         */
        @JvmStatic fun z(scope: Any, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: h_2?, mask: Int) {
            val real: DrawScope = if (scope is u2.j0_2) scope.real else (scope as d_2).real
            real.drawRect(
                brush,
                if (mask and 2 != 0) androidx.compose.ui.geometry.Offset.Zero else androidx.compose.ui.geometry.Offset(
                    Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt())),
                androidx.compose.ui.geometry.Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())),
                if (mask and 8 != 0) 1f else alpha, style(style, mask, 16), null,
                androidx.compose.ui.graphics.BlendMode.DstIn,
            )
        }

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
