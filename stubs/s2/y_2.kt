// Wrapper adapter: LayoutCoordinates as the decompiled Java names it (`s2.y_2`), with R8's member names.
// A facade that hands an app callback to the runtime (onGloballyPositioned ...) wraps the runtime's
// coordinates in one of these first. Offsets and sizes are packed longs.
package s2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class y_2(@JvmField val real: LayoutCoordinates) {
    /** localToRoot(offset) */
    fun r(offset: Long): Long = real.localToRoot(Offset(offset)).packedValue

    /** size */
    fun l(): Long = real.size.packedValue
}
