// Adapters under R8's merged name `vk.b_2`: navigation's destination hierarchy and Kotlin's roundToLong / roundToInt.
package vk

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import kotlin.math.roundToInt
import kotlin.math.roundToLong

object b_2 {
    /** NavDestination.hierarchy (itself, then each parent graph) */
    @JvmStatic
    fun r(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

    /** roundToLong */
    @JvmStatic
    fun F(value: Double): Long = value.roundToLong()

    /** roundToInt */
    @JvmStatic
    fun E(value: Float): Int = value.roundToInt()
}
