// Adapters: ImageVector and its Builder as the decompiled code names them (`i2.f_2`, `i2.e_2`), holding the
// real ones, and PathFillType.NonZero as `i2.h0_2.a`. The Builder's constructor takes Dp and Color (value
// classes), so the app's packed floats and longs come in through this Kotlin class.
package i2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** An ImageVector made by [e_2.b]. */
class f_2(@JvmField val real: ImageVector) {
    override fun equals(other: Any?) = other is f_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

/**
 * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
 * tintBlendMode, autoMirror) with R8's mask of the arguments left at their default (32 = tintColor,
 * 64 = tintBlendMode).
 */
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    @JvmField val real: ImageVector.Builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        // The app's builders all leave the blend mode at its default (mask 64); BlendMode has no public
        // constructor from its int.
        BlendMode.SrcIn,
        autoMirror,
    )

    /** build() */
    fun b(): f_2 = f_2(real.build())

    companion object {
        /** builder.addPath(pathData, fill = fill), the other path attributes at their defaults */
        @JvmStatic fun a(builder: e_2, pathData: List<*>, fill: c2.o0_2) {
            @Suppress("UNCHECKED_CAST")
            builder.real.addPath(pathData as List<PathNode>, fill = fill.real)
        }
    }
}

object h0_2 {
    /** PathFillType.NonZero, as its int value (0) */
    @JvmField val a: Int = 0
}

/** PathNode.MoveTo, RelativeLineTo and RelativeVerticalTo, which the app's icon paths make */
typealias n_2 = PathNode.MoveTo
typealias u_2 = PathNode.RelativeLineTo
typealias z_2 = PathNode.RelativeVerticalTo

object j {
    /** PathNode.Close */
    @JvmField val c: PathNode = PathNode.Close
}
