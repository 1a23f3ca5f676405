// Shims for Java: Color is a value class, so its functions have mangled names that Java cannot write.
// A Color here is its packed 64-bit value.
@file:JvmName("ColorShims")
package c2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toAndroidRect

fun color(value: Long): Color = Color(value.toULong())

fun copyAlpha(value: Long, alpha: Float): Long = color(value).copy(alpha = alpha).value.toLong()

fun alpha(value: Long): Float = color(value).alpha

fun black(): Long = Color.Black.value.toLong()
fun yellow(): Long = Color.Yellow.value.toLong()
fun transparent(): Long = Color.Transparent.value.toLong()
fun unspecified(): Long = Color.Unspecified.value.toLong()

/** The packed value of a boxed Color. */
fun unbox(color: Any): Long = (color as Color).value.toLong()

/** Wrapper adapter: a Shape as R8's merged class `c2.i0_2` (RectangleShape's class), handing on to the real one. */
class i0_2(@JvmField val real: Shape) : h0_2, Shape by real {
    override fun equals(other: Any?) = other is i0_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        /** RectangleShape */
        @JvmField val a = i0_2(RectangleShape)

        /** Paint(), which R8 merged in here */
        @JvmStatic fun g(): g_2 = g_2()

        /** TransformOrigin(pivotFractionX, pivotFractionY), its two floats packed in a long */
        @JvmStatic fun h(pivotFractionX: Float, pivotFractionY: Float): Long =
            (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xFFFFFFFFL)

        /** The real Shape behind a wrapper (or the Shape itself). */
        @JvmStatic fun unwrap(shape: Shape): Shape = if (shape is i0_2) shape.real else shape

        /** IntRect.toAndroidRect(), which R8 merged in here */
        @JvmStatic fun w(rect: androidx.compose.ui.unit.IntRect): android.graphics.Rect = rect.toAndroidRect()
    }
}
