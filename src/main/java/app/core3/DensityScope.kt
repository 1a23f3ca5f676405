/*
 * Scope over k0_2 that forwards the c_2 members to it and can suspend until a deadline fails it.
 * awaitPhase records a phase and parks its continuation. executeWithDeadline runs a block while a
 * launched DelayedEmitter fails that continuation with m_2 after the timeout, and tryExecute turns
 * that failure into null. A result reaching resumeWith is first passed through delegate.W.k with
 * this scope while holding the lock delegate.X, and only then goes to callback.
 */
package app.core3

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.core3.b_2
import app.core3.k0_2
import app.core3.l_2
import app.core3.m_2
import s3.c_2
import v2.i2_2

class DensityScope(
    private val delegate: k0_2,
    val callback: CancellableContinuation<Any?>
) : c_2 by delegate, Continuation<Any?> {
    override val context: CoroutineContext = EmptyCoroutineContext

    // Half of the amount by which the converted size exceeds the node bounds on each axis, packed as two floats
    fun calculateOffset(): Long {
        val size = delegate.s0(u2.f_2.x(delegate).b0.d())
        val constraints = delegate.a0
        // Example: a converted width of 120 against a bound of 100 gives 10; a width under the
        // bound clamps to 0 rather than going negative.
        val maxWidth = max(0f, Float.fromBits((size shr 32).toInt()) - (constraints shr 32).toInt()) / 2
        val maxHeight = max(
            0f,
            Float.fromBits((size and 0xffffffffL).toInt()) - (constraints and 0xffffffffL).toInt()
        ) / 2
        return (maxWidth.toRawBits().toLong() shl 32) or (maxHeight.toRawBits().toLong() and 0xffffffffL)
    }

    var phase: l_2 = l_2.Main

    var continuation: CancellableContinuation<Any?>? = null

    val iconConstraints: i2_2
        get() = u2.f_2.x(delegate).b0

    suspend fun awaitPhase(
        value: l_2
    ): Any? = suspendCancellableCoroutine { pending ->
        phase = value
        continuation = pending
    }

    suspend fun <T> executeWithDeadline(
        minExhibitionTimeMillis: Long,
        block: suspend DensityScope.() -> T
    ): T {
        // A non-positive deadline fails an await that is already pending before the block even
        // starts.
        if (minExhibitionTimeMillis <= 0L) {
            continuation?.resumeWith(Result.failure(m_2(minExhibitionTimeMillis)))
        }

        val job = delegate.F0().launch(block = DelayedEmitter(0, minExhibitionTimeMillis, this))
        try {
            return block()
        } finally {
            // The timer runs in delegate.F0()'s scope, not the caller's, so it must be cancelled
            // here or it could fail a later await after the block has returned.
            job.cancel(b_2.D)
        }
    }

    suspend fun <T> tryExecute(
        jpegQuality: Long,
        block: suspend DensityScope.() -> T
    ): T? {
        return try {
            executeWithDeadline(
                minExhibitionTimeMillis = jpegQuality,
                block = block,
            )
        } catch (e: m_2) {
            null
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        synchronized(delegate.X) {
            delegate.W.k(this)
        }
        callback.resumeWith(result)
    }
}
