// Adapter, not Compose itself: ui's Key (a packed key code) under the invented name `input.Key`, as KeyEnterHandler
// reads it; hands on to m2.a_2 (the same Key under R8's name).
package input

import m2.a_2

object Key {
    /** Key.Enter */
    @JvmField val enterKey: Long = a_2.k

    /** Key.DirectionCenter */
    @JvmField val centerKey: Long = a_2.h

    /** Key equality */
    @JvmStatic fun matches(key: Long, other: Long): Boolean = a_2.a(key, other)
}
