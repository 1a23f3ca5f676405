// Adapter, not Compose itself: ui's Key (a packed key code) under the invented name `input.Key`, as KeyEnterHandler
// reads it.
package input

import androidx.compose.ui.input.key.Key as RealKey

object Key {
    /** Key.Enter */
    @JvmField val enterKey: Long = RealKey.Enter.keyCode

    /** Key.DirectionCenter */
    @JvmField val centerKey: Long = RealKey.DirectionCenter.keyCode

    /** Key equality */
    @JvmStatic fun matches(key: Long, other: Long): Boolean = RealKey(key) == RealKey(other)
}
