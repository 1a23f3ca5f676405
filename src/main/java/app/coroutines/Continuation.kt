/*
 * Receives the outcome of a computation, together with its context.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

interface Continuation<in T> {
    val context: CoroutineContext

    fun resumeWith(result: Result<T>)
}
