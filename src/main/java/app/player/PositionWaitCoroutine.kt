package app.player

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Retry predicate: allows another attempt while [lastPosition] is below
 * [threshold], waiting two seconds first. */
class PositionWaitCoroutine(
  private val threshold: Int
) : suspend (FlowCollector<*>?, Throwable?, Long) -> Boolean {
  override suspend fun invoke(
    collector: FlowCollector<*>?,
    error: Throwable?,
    lastPosition: Long
  ): Boolean {
    // With a threshold of 3, values 0 to 2 retry after two seconds, and 3 or more stops without
    // delay.
    val shouldRetry = lastPosition < threshold
    if (!shouldRetry) return false
    delay(2000L)
    return true
  }
}
