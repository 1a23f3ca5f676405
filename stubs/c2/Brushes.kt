// Wrapper adapter: SolidColor (a Brush) as the decompiled code names it (`c2.o0_2`), made from a packed Color;
// a(alpha, size, paint) = applyTo(size, paint, alpha).
package c2

import androidx.compose.ui.graphics.SolidColor

class o0_2(color: Long) {
    @JvmField val real = SolidColor(color(color))

    fun a(alpha: Float, size: Long, paint: g_2) = real.applyTo(
        androidx.compose.ui.geometry.Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())), paint.real, alpha)

    override fun equals(other: Any?) = other is o0_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
