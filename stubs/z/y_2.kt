// Adapter: the callbacks of foundation's one-axis drag detectors as R8 merged them (`z.y_2`): drag start (its Offset
// reaches the app as b2.b_2), drag (the change and the Float amount), end and cancel; kind 0 is
// detectHorizontalDragGestures, kind 1 detectVerticalDragGestures. uh.a_2.e runs it.
package z

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

class y_2(
    private val onDragStart: Function1<Any?, Any?>,
    private val onDrag: Function2<Any?, Any?, Any?>,
    private val onDragEnd: Function0<Any?>,
    private val onDragCancel: Function0<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) {
    suspend fun detect(scope: PointerInputScope) = if (kind == 0) {
        scope.detectHorizontalDragGestures({ onDragStart(b2.b_2(it.packedValue)) }, { onDragEnd() }, { onDragCancel() }) { change, amount -> onDrag(change, amount) }
    } else {
        scope.detectVerticalDragGestures({ onDragStart(b2.b_2(it.packedValue)) }, { onDragEnd() }, { onDragCancel() }) { change, amount -> onDrag(change, amount) }
    }
}
