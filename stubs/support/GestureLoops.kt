// Adapter, not Compose itself: PointerInputScope.awaitEachGesture under the name the decompiled sources give it.
package support

import androidx.compose.foundation.gestures.awaitEachGesture
import gestures.GestureLoop
import androidx.compose.ui.input.pointer.PointerInputScope

object GestureLoops {
    /** scope.awaitEachGesture(loop's block) */
    suspend fun awaitEach(scope: PointerInputScope, loop: GestureLoop) = scope.awaitEachGesture(loop.block)
}
