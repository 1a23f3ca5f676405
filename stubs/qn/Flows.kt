// Adapter, not kotlinx.coroutines itself: flow types under the names R8 gave them (`qn.i_2` FlowCollector,
// `qn.e1_2` StateFlow, `qn.g1_2` MutableStateFlow, `qn.z0` SharingStarted, `qn.x0_2`
// SharingCommand), with R8's names of their members; suspend members take the caller's continuation.
package qn

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

typealias i_2 = FlowCollector<Any?>
typealias e1_2 = StateFlow<*>
typealias g1_2 = MutableStateFlow<Any?>
typealias z0 = SharingStarted
typealias x0_2 = SharingCommand

/** emit(value) */
fun FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<*>): Any? =
    kk.suspendCall(continuation) { emit(value) }

/** collect(collector) */
fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
    kk.suspendCall(continuation) { collect(collector) }

/** The state flow's update: with no expected value it sets [value], else compareAndSet(expected, value). */
fun MutableStateFlow<Any?>.i(expected: Any?, value: Any?): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected, value)
    }

/** subscriptionCount */
fun MutableStateFlow<Any?>.f(): StateFlow<Int> = subscriptionCount

/** command(subscriptionCount) */
fun SharingStarted.a(subscriptionCount: StateFlow<Int>): Flow<Any?> = command(subscriptionCount)

/**
 * Stand-in for the library's distinct-until-changed flow (internal there) under R8's name `qn.g_2`: emits a
 * value of [upstream] unless [D] (the equivalence, a (old, new) -> Boolean) calls it equal to the last one.
 */
class g_2(private val upstream: Flow<Any?>, @JvmField val D: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var previous: Any? = g_2::class
        upstream.collect { value ->
            if (previous === g_2::class || !(D as (Any?, Any?) -> Boolean)(previous, value)) {
                previous = value
                collector.emit(value)
            }
        }
    }
}

/** The mapLatest step of collectLatest (R8's `qn.a0`): [transform] is the action run for each value. */
class a0(@JvmField val transform: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?)
