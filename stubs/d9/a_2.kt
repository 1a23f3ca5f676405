// Stand-in for compose-foundation's MouseWheelScrollingLogic (internal there) under R8's `d9.a_2`, with what the
// library default kind of app.ui.actions.PlayerAction touches: the channel f of pending wheel deltas (z.u0_2),
// f(channel) = all pending deltas added up (null when none is pending), and g(step) = the step last taken. No app
// code makes one.
package d9

import kotlinx.coroutines.channels.Channel

open class a_2 {
    @JvmField var f: Channel<z.u0_2>? = null
    @JvmField var lastStep: z.u0_2? = null

    /** scrollBy(delta) in a scroll scope: the delta scrolled by the scope's logic, the part consumed given back */
    fun c(scope: z.t1_2, delta: Float): Float {
        val logic = scope.a
        return logic.g(logic.e(logic.c(scope, logic.e(logic.h(delta)), 1)))
    }

    fun g(step: z.u0_2) {
        lastStep = step
    }

    companion object {
        @JvmStatic
        fun f(channel: Channel<z.u0_2>): z.u0_2? {
            var sum: z.u0_2? = null
            while (true) {
                val next = channel.tryReceive().getOrNull() ?: return sum
                sum = sum?.a(next) ?: next
            }
        }
    }
}
