package app.duration

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Adapter, not Kotlin itself: Int.toDuration(unit) under the name the Java sources call. */
object DurationConverter {
    @JvmStatic
    @JvmName("toDuration")
    fun toDuration(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
