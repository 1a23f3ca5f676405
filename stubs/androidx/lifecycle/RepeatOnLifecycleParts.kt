// Plain stand-ins for lifecycle-runtime's repeatOnLifecycle internals that R8 left in this package (androidx.lifecycle.l0_2
// kind 0; Nothing in the build makes the androidx.lifecycle.l0_2 kind that uses it.): m_2.a(state) is the event that ends the state (Lifecycle.Event.downFrom), and k0_2 is its observer:
// the start event launches block (one run at a time, under the mutex), the cancel event cancels that run, and
// ON_DESTROY resumes the waiting continuation.
package androidx.lifecycle

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

object m_2 {
    @JvmStatic
    fun a(state: Lifecycle.State): Lifecycle.Event? = Lifecycle.Event.downFrom(state)
}

class k0_2(
    private val startEvent: Lifecycle.Event,
    private val launchedJob: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val cancelEvent: Lifecycle.Event?,
    private val continuation: CancellableContinuation<Any?>,
    private val mutex: Mutex,
    private val block: Any?,
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            launchedJob.element = scope.launch {
                mutex.withLock { coroutineScope { (block as suspend CoroutineScope.() -> Unit)(this) } }
            }
            return
        }
        if (event == cancelEvent) {
            (launchedJob.element as Job?)?.cancel()
            launchedJob.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            continuation.resume(Unit)
        }
    }
}
