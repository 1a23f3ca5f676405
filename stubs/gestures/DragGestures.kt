// Stand-ins for compose-foundation's drag-gesture internals (DragGestureNode and its internal
// detectDragGestures, which R8 merged into app.playback2.ResumableTask kind 3) under the names the
// decompiled sources give them. The gesture steps themselves run through Compose's public pointer API.
package gestures

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import handlers.GestureHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.SendChannel
import layout.LayoutMetrics
import runtime.ValueRef

/** A drag node's state that its pointer-input block reads: the orientation lock and its drag event channel. */
open class GestureNode {
    @JvmField var gestureState: Orientation? = null
    @JvmField var events: SendChannel<Any>? = null
}

/** The event a drag node sends when its gesture is cancelled. */
object GestureCancelled

/**
 * A drag node's drag-start and drag-cancel callbacks, made by app.player.ui.PointerInputHandler's drag kind with
 * its [kind] 0 or 1: a cancel sends [GestureCancelled] on the node's channel; a start does nothing more here.
 */
open class DragCallback(@JvmField val node: GestureNode, @JvmField val kind: Int) {
    open fun onDragStart(down: PointerInputChange, slopTriggerChange: PointerInputChange, overSlop: Offset) {}
    open fun onDragCancel() {
        node.events?.trySend(GestureCancelled)
    }
}

/**
 * One drag gesture: the first down (seen on the initial pass, and consumed there when the drag starts at
 * once), the touch slop along the locked orientation, then the drag to its end. [onEnd] is told of a
 * cancelled drag, [dragEnd] of the change that ended one.
 */
class GestureLoop(
    private val onEnd: DragCallback,
    private val overSlop: ValueRef,
    private val orientation: Orientation?,
    private val layout: LayoutMetrics,
    private val handler: GestureHandler,
    private val onStart: DragCallback,
    private val dragEnd: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) {
    /** The block run for each gesture, in the pointer scope's restricted event scope. */
    val block: suspend AwaitPointerEventScope.() -> Unit = {
        val initialDown = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        val awaitTouchSlop = layout.shouldAwaitTouchSlop()
        if (!awaitTouchSlop) initialDown.consume()
        val down = awaitFirstDown(requireUnconsumed = false)
        overSlop.element = Offset.Zero
        var dragChange: PointerInputChange?
        if (awaitTouchSlop) {
            do {
                dragChange = when (orientation) {
                    Orientation.Vertical -> awaitVerticalTouchSlopOrCancellation(down.id) { change, over ->
                        change.consume(); overSlop.element = Offset(0f, over)
                    }
                    Orientation.Horizontal -> awaitHorizontalTouchSlopOrCancellation(down.id) { change, over ->
                        change.consume(); overSlop.element = Offset(over, 0f)
                    }
                    null -> awaitTouchSlopOrCancellation(down.id) { change, over ->
                        change.consume(); overSlop.element = over
                    }
                }
            } while (dragChange != null && !dragChange.isConsumed)
        } else {
            dragChange = initialDown
        }
        if (dragChange != null) {
            onStart.onDragStart(down, dragChange, overSlop.element)
            handler.onDrag(dragChange, overSlop.element)
            var last: PointerInputChange = dragChange
            val onMove = { change: PointerInputChange ->
                last = change
                handler.onDrag(change, change.positionChange())
                change.consume()
            }
            val ended = when (orientation) {
                Orientation.Vertical -> verticalDrag(dragChange.id, onMove)
                Orientation.Horizontal -> horizontalDrag(dragChange.id, onMove)
                null -> drag(dragChange.id, onMove)
            }
            if (ended) dragEnd(last) else onEnd.onDragCancel()
        }
    }
}
