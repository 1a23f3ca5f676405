// Adapter: a kotlinx.coroutines Channel under R8's `pn.u_2` (compose-foundation's drag node's event channel); k = trySend.
package pn

import kotlinx.coroutines.channels.Channel

class u_2(@JvmField val real: Channel<Any?>) {
    fun k(element: Any?): Any? = real.trySend(element)
}
