package app.time

import kotlin.time.Duration
import kotlin.time.DurationUnit

/** Adapter, not Kotlin itself: kotlin.time.Duration members under the names the Java sources call. */
object DurationMath {
    /** Duration.ZERO's raw value */
    @JvmField
    val ZERO: Int = 0

    /** Duration.toLong(unit) */
    @JvmStatic
    @JvmName("inWholeUnits")
    fun inWholeUnits(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)
}
