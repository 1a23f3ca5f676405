// Wrapper adapter: GraphicsLayerScope as the decompiled Java names it (`c2.j0_2`), with R8's member names.
// A facade that hands an app block to graphicsLayer wraps the runtime's scope in one of these first.
package c2

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class j0_2(@JvmField val real: GraphicsLayerScope) {
    /** scaleX = value */
    fun l(value: Float) { real.scaleX = value }

    /** scaleY = value */
    fun m(value: Float) { real.scaleY = value }

    /** rotationZ = value (SubtitleUiKt turns its section arrows with it through GraphicsLayerAlpha, by 0 or -180) */
    fun j(value: Float) { real.rotationZ = value }

    /** alpha = value */
    fun b(value: Float) { real.alpha = value }

    /** compositingStrategy = value (0 Auto, 1 Offscreen, 2 ModulateAlpha) */
    fun f(value: Int) {
        real.compositingStrategy = when (value) {
            1 -> CompositingStrategy.Offscreen
            2 -> CompositingStrategy.ModulateAlpha
            else -> CompositingStrategy.Auto
        }
    }

    /** transformOrigin = origin (two packed floats, as c2.i0_2.h makes them) */
    fun t(origin: Long) {
        real.transformOrigin = TransformOrigin(Float.fromBits((origin ushr 32).toInt()), Float.fromBits(origin.toInt()))
    }
}
