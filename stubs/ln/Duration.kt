// Adapter, not Kotlin itself: kotlin.time under the names R8 gave it in package `ln`. For Kotlin, `a_2` is
// Duration and `c_2` is DurationUnit. For Java, this file's class `ln.a_2` holds Duration's functions in the
// form R8 left them: a Duration passed as its raw long (JvmName keeps the unboxed signature), and
// `box`/`raw` turn a raw long into a boxed Duration and back.
@file:JvmName("a_2")
package ln

import kotlin.time.Duration
import kotlin.time.DurationUnit

typealias a_2 = Duration
typealias c_2 = DurationUnit

/** Read of Duration's companion that R8 left as a statement; its value is never used. */
const val F: Int = 0

/** inWholeMilliseconds */
@JvmName("e") fun inWholeMillisecondsOf(duration: Duration): Long = duration.inWholeMilliseconds

/** equals */
@JvmName("d") fun durationsEqual(first: Duration, second: Duration): Boolean = first == second

/** toLong(unit) */
@JvmName("k") fun durationToLong(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)

/** plus */
@JvmName("h") fun durationPlus(first: Duration, second: Duration): Duration = first + second

/** toString */
@JvmName("l") fun durationToString(duration: Duration): String = duration.toString()

/** The boxed Duration of a raw value. */
@JvmName("box") fun boxDuration(duration: Duration): Duration? = duration

/** The raw value of a boxed Duration. */
@JvmName("raw") fun rawDuration(duration: Duration?): Duration = duration!!

/** inWholeMilliseconds of a boxed Duration */
@JvmName("e") fun inWholeMillisecondsOfBoxed(duration: Duration?): Long = duration!!.inWholeMilliseconds

/** equals of boxed Durations */
@JvmName("d") fun boxedDurationsEqual(first: Duration?, second: Duration?): Boolean = first == second

/** toLong(unit) of a boxed Duration */
@JvmName("k") fun boxedDurationToLong(duration: Duration?, unit: DurationUnit): Long = duration!!.toLong(unit)

/** toString of a boxed Duration */
@JvmName("l") fun boxedDurationToString(duration: Duration?): String = duration.toString()

/** compareTo */
@JvmName("compare") fun durationCompare(first: Duration, second: Duration): Int = first.compareTo(second)

/** minus */
@JvmName("minus") fun durationMinus(first: Duration, second: Duration): Duration = first - second
