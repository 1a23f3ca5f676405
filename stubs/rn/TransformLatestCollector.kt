// Plain stand-ins for the parts of kotlinx.coroutines' transform-latest channel flow (internal to the library)
// that its merged collector (app.player.ui2.StateCollector variant 2) names: `rn.k_2` the flow's transform,
// `rn.l_2` ChildCancelledException and `rn.i_2` the block that runs the transform for one value. The flow itself
// is built from public API by the function rn.k_2 (Flows.kt), so nothing in the build makes these.
package rn

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** The transform-latest flow as its collector reads it: the transform applied to each value. */
interface k_2 {
    val transform: suspend FlowCollector<Any?>.(Any?) -> Unit
}

/** The cancellation of the previous value's child when a new value arrives. */
class l_2(message: String) : kotlinx.coroutines.CancellationException(message)

/** Runs [flow]'s transform for [value] into [collector]. */
class i_2(
    private val flow: k_2,
    private val collector: FlowCollector<Any?>,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.transform(collector, value)
    }
}
