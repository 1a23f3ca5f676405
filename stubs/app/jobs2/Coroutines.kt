// Adapter, not kotlinx.coroutines itself: the coroutine builders and scope as the Kotlin sources under app/ui
// name them (`app.jobs2.w_2`, `app.jobs2.u_2`), for Kotlin callers (suspend functions, not the Java
// Continuation form of nn.w_2).
package app.jobs2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

typealias u_2 = CoroutineScope

object w_2 {
    /** delay(timeMillis) */
    suspend fun j(timeMillis: Long) = delay(timeMillis)

    /** CoroutineScope.isActive */
    fun t(scope: CoroutineScope): Boolean = scope.isActive

    /** launch(context, start, block); R8's default mask: bit 0 leaves the context empty, bit 1 the start default */
    fun u(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
            CoroutineStart.DEFAULT, block)
}
