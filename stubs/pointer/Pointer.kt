// Adapter, not Compose itself: a pointer-event check under the name the decompiled sources give it.
package pointer

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.changedToDown

/** Whether any change of the event went down in it (PointerInputChange.changedToDown). */
val PointerEvent.changedToDown: Boolean
    get() = changes.any { it.changedToDown() }

/** The scope a pointer-input block runs in. */
typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope

/** PointerInputChange.position, packed (x in the high 32 bits), for Java callers. */
fun position(change: androidx.compose.ui.input.pointer.PointerInputChange): Long = change.position.packedValue
