// Adapter, not Kotlin itself: kotlin.math's roundToLong under the class name androidx.lifecycle.l0_2 gives it.
package mathutil

import kotlin.math.roundToLong

object MathKt {
    fun roundToLong(value: Double): Long = value.roundToLong()
}
