// Adapters: Compose ui-graphics' Canvas (`c2.q`), Paint (`c2.g_2`), Brush (`c2.o_2`) and ColorFilter (`c2.l_2`) as
// R8 names them in the text-field draws of androidx.datastore.core.j (kind 11) and app.ui.actions.PlayerAction
// (kind 4, the cursor), library kinds nothing in the build makes, each holding the real one.
package c2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

/** a = drawPath, f = save, q = restore, d = clipRect, n = drawLine (points packed). */
class q(@JvmField val real: Canvas) {
    fun a(path: i_2, paint: g_2) = real.drawPath(path.real, paint.real)

    fun n(start: Long, end: Long, paint: g_2) = real.drawLine(offset(start), offset(end), paint.real)

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    fun f() = real.save()

    fun q() = real.restore()

    companion object {
        @JvmStatic
        fun d(canvas: q, rect: b2.c_2) = canvas.real.clipRect(rect.a, rect.b, rect.c, rect.d)
    }
}

/**
 * i = set the color (packed); D = the framework paint; p = set the style (0 fill, 1 stroke); C/h = the blend mode
 * (BlendMode's index, 3 = SrcOver), F/j = the colour filter, o = the stroke width, c/m = the stroke cap, d/n = the
 * stroke join, k = the filter quality (indexes as in Compose).
 */
class g_2(@JvmField val real: Paint = Paint()) {
    fun i(color: Long) {
        real.color = Color(color.toULong())
    }

    @JvmField val D: android.graphics.Paint = real.asFrameworkPaint()
    @JvmField var C: Int = blendModes.indexOf(real.blendMode)
    @JvmField var F: l_2? = null

    fun p(style: Int) {
        real.style = if (style == 1) PaintingStyle.Stroke else PaintingStyle.Fill
    }

    fun h(mode: Int) {
        C = mode
        real.blendMode = blendModes[mode]
    }

    fun j(filter: l_2?) {
        F = filter
        real.colorFilter = filter?.real
    }

    fun o(width: Float) {
        real.strokeWidth = width
    }

    fun c(): Int = caps.indexOf(real.strokeCap)

    fun m(cap: Int) {
        real.strokeCap = caps[cap]
    }

    fun d(): Int = joins.indexOf(real.strokeJoin)

    fun n(join: Int) {
        real.strokeJoin = joins[join]
    }

    fun k(quality: Int) {
        real.filterQuality = qualities[quality]
    }

    private companion object {
        val caps = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)
        val joins = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)
        val qualities = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)
        val blendModes = listOf(
            BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
            BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
            BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
            BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
            BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color,
            BlendMode.Luminosity,
        )
    }
}

class l_2(@JvmField val real: ColorFilter)

class o_2(@JvmField val real: Brush)
