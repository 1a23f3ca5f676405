// Adapter: foundation's awaitEachGesture under the name androidx.lifecycle.l0_2 gives it, run on the caller's
// continuation with a gestures.GestureHandler as the per-gesture block.
package gestureutil

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

object GestureDetectors {
    fun awaitGestures(scope: PointerInputScope?, handler: gestures.GestureHandler, continuation: Continuation<*>): Any? =
        kk.suspendCall(continuation) { scope!!.awaitEachGesture { with(handler) { handle() } } }
}
