// Adapter, not kotlinx.coroutines itself: the coroutine builders androidx.lifecycle.l0_2 calls, under the names it gives
// them: getJob = the context's Job, coroutineScope (nn.w_2.i), launch (nn.w_2.u); Job is kotlinx.coroutines' Job.
package coroutinescore

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

typealias Job = kotlinx.coroutines.Job

object CoroutineBuilders {
    fun getJob(context: CoroutineContext): Job = context[kotlinx.coroutines.Job]!!

    fun coroutineScope(block: Any?, continuation: Continuation<*>): Any? = nn.w_2.i(block, continuation)

    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, defaults: Int): Job =
        nn.w_2.u(scope, context, block as Function2<Any?, Any?, Any?>, defaults)
}
