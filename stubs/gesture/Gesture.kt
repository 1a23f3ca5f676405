// Adapter, not Compose itself: foundation's pointer-gesture helpers under the names the decompiled sources give them.
package gesture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/** awaitFirstDown() */
suspend fun AwaitPointerEventScope.readPosition(): PointerInputChange = awaitFirstDown()
