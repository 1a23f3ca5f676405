// Stand-in for the onDrag callback of compose-foundation's internal drag node (invented name
// `callbacks.DragTracking`, app.player.ui.PointerInputHandler's drag kind); no app code makes one. The library's
// body (velocity tracking and the drag-delta event) is not reproduced: it does nothing.
package callbacks

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import handlers.GestureHandler
import kotlin.jvm.internal.Ref

class DragTracking(
    @JvmField val node: Any?,
    @JvmField val lastPosition: Ref.LongRef,
    @JvmField val tracker: Any?,
    @JvmField val kind: Int
) : GestureHandler {
    override fun onDrag(change: PointerInputChange, dragAmount: Offset) {}
}
