// Adapter: PathBuilder (material icons' path DSL) as the decompiled code names it (`db.l_2`), with R8's
// member names; `C` is the nodes built so far. The int the app passes to the constructor carries nothing.
package db

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class l_2(@Suppress("UNUSED_PARAMETER") unused: Int) {
    private val real = PathBuilder()

    /** nodes */
    @JvmField val C: List<PathNode> = real.nodes

    /** close() */
    fun a() { real.close() }
    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) */
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    /** horizontalLineTo(x) */
    fun d(x: Float) { real.horizontalLineTo(x) }
    /** horizontalLineToRelative(dx) */
    fun e(dx: Float) { real.horizontalLineToRelative(dx) }
    /** lineTo(x, y) */
    fun f(x: Float, y: Float) { real.lineTo(x, y) }
    /** lineToRelative(dx, dy) */
    fun g(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }
    /** moveTo(x, y) */
    fun h(x: Float, y: Float) { real.moveTo(x, y) }
    /** reflectiveCurveTo(x1, y1, x2, y2) */
    fun i(x1: Float, y1: Float, x2: Float, y2: Float) { real.reflectiveCurveTo(x1, y1, x2, y2) }
    /** reflectiveCurveToRelative(dx1, dy1, dx2, dy2) */
    fun j(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    /** verticalLineTo(y) */
    fun k(y: Float) { real.verticalLineTo(y) }
    /** verticalLineToRelative(dy) */
    fun l(dy: Float) { real.verticalLineToRelative(dy) }
}
