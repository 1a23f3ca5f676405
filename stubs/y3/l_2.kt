@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package y3

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer2

/**
 * Adapter, not constraintlayout-compose itself: its Measurer2 under R8's name (it is the real
 * measurer; Kotlin-internal, public in bytecode), with R8's forms of performMeasure (constraints and size packed in longs, the
 * optimization level fixed at 257, as the inlined ConstraintLayout passes it) and performLayout (`e`).
 */
class l_2(density: Density) : Measurer2(density) {
    fun performMeasure(
        constraints: Long,
        layoutDirection: LayoutDirection,
        constraintSet: ConstraintSet,
        measurables: List<Measurable>,
        placeableMap: MutableMap<Measurable, Placeable>,
    ): Long {
        val size = performMeasure(Constraints(constraints), layoutDirection, constraintSet, measurables, placeableMap, 257)
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
    }

    /** performLayout */
    fun e(scope: Placeable.PlacementScope, measurables: List<Measurable>, placeableMap: MutableMap<Measurable, Placeable>) =
        scope.performLayout(measurables, placeableMap)
}
