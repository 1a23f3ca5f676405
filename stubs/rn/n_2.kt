// Plain stand-in for kotlinx.coroutines' combine collector (internal to the library) under R8's `rn.n_2`:
// each value of the flow at [index] is sent to [channel] with its index. Nothing in the build makes one.
package rn

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class n_2(private val channel: SendChannel<Any?>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
    }
}
