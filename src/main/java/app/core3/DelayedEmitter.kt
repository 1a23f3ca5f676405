/*
 * Coroutine body that performs one delayed action chosen by variant; DensityScope launches variant
 * 0 as the timer that fails its pending await once the deadline passes.
 */
package app.core3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.core3.m_2

class DelayedEmitter(
    private val variant: Int,
    private val elapsedRealtimeMs: Long,
    private val originalTarget: Any,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // The two delays add up to elapsedRealtimeMs, but a non-positive delay returns at
            // once, so 5 ms actually waits 8 ms. The continuation is read only after waiting, so
            // it fails whichever await is pending at that moment, or nothing if none is.
            0 -> {
                // Waits out the deadline in two steps, then fails the pending await
                delay(elapsedRealtimeMs - 8L)
                delay(8L)
                (originalTarget as DensityScope).continuation?.resumeWith(
                    Result.failure(m_2(elapsedRealtimeMs))
                )
            }
            1 -> (originalTarget as v3.h_2).C.b(elapsedRealtimeMs)
            2 -> (originalTarget as v.c_2).c(b2.b_2(elapsedRealtimeMs), w0.c0_2.d)
            else -> {
                // Runs the update on the main dispatcher every elapsedRealtimeMs, forever
                delay(elapsedRealtimeMs)
                while (true) {
                    @Suppress("UNCHECKED_CAST")
                    val update = ba.d_2(originalTarget as xi.c_2, null, 8) as suspend CoroutineScope.() -> Any?
                    withContext(Dispatchers.Main, update)
                    delay(elapsedRealtimeMs)
                }
            }
        }
    }
}
