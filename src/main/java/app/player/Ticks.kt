package app.player

import kotlin.time.Duration
import kotlin.time.Duration.Companion.microseconds

/** Server ticks are 100 ns units, so dividing by 10 gives microseconds. */
fun ticksToDuration(ticks: Long): Duration = (ticks / 10).microseconds
