// Plain stand-ins for the Compose runtime's Recomposer internals (private or internal there) under the names
// androidx.lifecycle.l0_2 (kind 2, the recomposition runner; Nothing in the build makes the androidx.lifecycle.l0_2 kind that uses it.) gives them, with the members it reads; the
// frame clock and snapshot-state helpers hand on to the real ones.
package runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.Recomposer as RealRecomposer

typealias ControlledComposition = androidx.compose.runtime.ControlledComposition
typealias MutableFloatState = androidx.compose.runtime.MutableFloatState

/** floatValue, as the decompiled Kotlin reads and writes it */
fun androidx.compose.runtime.FloatState.getFloatValue(): Float = floatValue

fun androidx.compose.runtime.MutableFloatState.setFloatValue(value: Float) {
    floatValue = value
}

class Recomposer {
    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val stateFlow = MutableStateFlow<Any?>(RealRecomposer.State.Inactive)
    @JvmField var runnerJob: kotlinx.coroutines.Job? = null
    @JvmField val recomposerInfo = Any()
    @JvmField val compositions = ArrayList<Any?>()

    fun deriveStateLocked() {
        stateFlow.value = if (runnerJob != null) RealRecomposer.State.Idle else RealRecomposer.State.Inactive
    }

    fun knownCompositions(): List<Any?> = compositions.toList()

    companion object {
        @JvmField val runningRecomposers = MutableStateFlow<Any?>(orderedset.PersistentOrderedSet.EMPTY)
    }
}

/** The recomposition block a runner runs (opaque here). */
class RecomposeBlock

object RecomposerInfoImpl {
    fun removeRunning(info: Any?) {
        while (true) {
            val current = Recomposer.runningRecomposers.value as orderedset.PersistentOrderedSet
            val updated = current.remove(info)
            if (current === updated || Recomposer.runningRecomposers.compareAndSet(current, updated)) return
        }
    }
}

/** The frame clock of a context; withFrameNanos runs onFrame on its next frame, on the caller's continuation. */
class MonotonicFrameClock(@JvmField val real: androidx.compose.runtime.MonotonicFrameClock) {
    @Suppress("UNCHECKED_CAST")
    fun withFrameNanos(onFrame: Any?, continuation: Continuation<*>): Any? =
        kk.suspendCall(continuation) { real.withFrameNanos { (onFrame as (Long) -> Any?)(it) } }
}

object SnapshotStateKt {
    fun getMonotonicFrameClock(context: CoroutineContext): MonotonicFrameClock =
        MonotonicFrameClock(context[androidx.compose.runtime.MonotonicFrameClock]!!)

    @Suppress("UNCHECKED_CAST")
    fun snapshotFlow(reader: Any?): Flow<Any?> = androidx.compose.runtime.snapshotFlow { (reader as () -> Any?)() }
}
