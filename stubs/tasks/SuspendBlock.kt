package tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

/**
 * Stand-in for the R8-merged suspend lambda that Compose's cursor blink launches (kind 5), started by
 * androidx.lifecycle.r kind 16: it waits for the previous blink job to end, then shows the cursor of its
 * u0.f_2 and hides and shows it every 500 ms until cancelled, leaving it hidden.
 */
class SuspendBlock(
    private val previousJob: Any?,
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { blink() }
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation)
    }

    private suspend fun blink() {
        (previousJob as Job?)?.cancelAndJoin()
        val state = owner as u0.f_2
        try {
            while (true) {
                state.cursorAlpha = 1f
                delay(500)
                state.cursorAlpha = 0f
                delay(500)
            }
        } finally {
            state.cursorAlpha = 0f
        }
    }
}
