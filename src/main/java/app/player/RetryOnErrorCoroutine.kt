package app.player

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Retry predicate wrapper: asks [retryAction] whether to retry and waits
 * two seconds before a retry. */
class RetryOnErrorCoroutine(
  private val retryAction: (Throwable?, Long) -> Any
) {
  suspend fun invoke(collector: FlowCollector<*>?, error: Throwable?, delayMillis: Long): Any {
    val shouldRetry = retryAction.invoke(error, delayMillis)
    // A non-Boolean result throws ClassCastException. The delay happens only when retrying.
    if (shouldRetry as Boolean) {
      delay(2000L)
    }
    return shouldRetry
  }
}
