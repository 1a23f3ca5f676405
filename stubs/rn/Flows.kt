// Adapter, not kotlinx.coroutines itself: the transform-latest channel flow (internal in the library) under the
// name R8 gave it (`rn.k_2`), made of the public mapLatest, buffer and flowOn.
package rn

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

/** [flow].mapLatest([latest]'s transform), with its buffer and context. */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun k_2(latest: qn.a0, flow: Flow<Any?>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> =
    flow.mapLatest { value -> (latest.transform as suspend (Any?) -> Any?).invoke(value) }
        .buffer(capacity, onBufferOverflow)
        .flowOn(context)
