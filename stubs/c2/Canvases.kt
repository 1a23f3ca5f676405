// Adapters: Compose ui-graphics' Canvas (`c2.q`), Paint (`c2.g_2`) and Brush (`c2.o_2`) as R8 names them in the
// text-field draw of androidx.datastore.core.j (kind 11, a library kind nothing in the build makes), each holding the
// real one.
package c2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint

/** a = drawPath, f = save, q = restore, d = clipRect. */
class q(@JvmField val real: Canvas) {
    fun a(path: i_2, paint: g_2) = real.drawPath(path.real, paint.real)

    fun f() = real.save()

    fun q() = real.restore()

    companion object {
        @JvmStatic
        fun d(canvas: q, rect: b2.c_2) = canvas.real.clipRect(rect.a, rect.b, rect.c, rect.d)
    }
}

/** i = set the color (packed). */
class g_2(@JvmField val real: Paint = Paint()) {
    fun i(color: Long) {
        real.color = Color(color.toULong())
    }
}

class o_2(@JvmField val real: Brush)
