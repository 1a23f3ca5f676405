// Wrapper adapter: SolidColor (a Brush) as the decompiled code names it (`c2.o0_2`), made from a packed Color.
package c2

import androidx.compose.ui.graphics.SolidColor

class o0_2(color: Long) {
    @JvmField val real = SolidColor(color(color))

    override fun equals(other: Any?) = other is o0_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
