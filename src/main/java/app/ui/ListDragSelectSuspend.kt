/*
 * Runs a long-press drag over a scrolling list. Once the press is held past the long-press timeout
 * or moved beyond the touch slop, each pointer move is hit-tested against the recorded item bounds
 * to choose a target. A pointer near the top or bottom edge starts a per-frame auto-scroll job.
 * The selection lives in shared state (selectedIndex, dragOffset, isDragging, fling) that both the
 * event loop and the scroll job write. On release, a valid index goes to onItemMoved and the
 * bounds are cleared.
 */
package app.ui

import android.graphics.RectF
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Picks the first item whose rectangle contains the point. It sets selectedIndex to that key, or
 * to -1 when no item matches.
 */
fun updateDragTarget(
    itemBounds: SnapshotStateMap<Int, RectF>,
    x: Float,
    y: Float,
    dragEnabled: State<Float>,
    selectedIndex: MutableIntState,
    dragOffset: MutableState<Offset>
) {
    // Because dragEnabled is tested inside the predicate, any value other than 1f matches nothing
    // and clears the selection.
    val entryKey = itemBounds.entries.firstOrNull { it.value.contains(x, y) && dragEnabled.value == 1f }?.key
    selectedIndex.intValue = entryKey ?: -1
    if (selectedIndex.intValue >= 0) {
        val rect = itemBounds[selectedIndex.intValue]!!
        // Stores the grab point relative to the item's corner. For example, pointer (150, 420)
        // over a rect at left 100, top 400 gives an offset of (50, 20).
        dragOffset.value = Offset(x - rect.left, y - rect.top)
    }
}

suspend fun AwaitPointerEventScope.listDragSelectSuspend(
    scrollFlingWatermark: Float,
    listLayoutState: ScrollState,
    coroutineScope: CoroutineScope,
    itemBounds: SnapshotStateMap<Int, RectF>,
    isDragging: MutableState<Boolean>,
    selectedIndex: MutableIntState,
    layoutStateX: FloatState,
    layoutStateY: FloatState,
    windowInsetsImeTop: FloatState,
    windowInsetsBottom: FloatState,
    fling: MutableState<Job?>,
    dragEnabled: State<Float>,
    dragOffset: MutableState<Offset>,
    itemCount: State<Int>,
    onItemMoved: State<(Int) -> Unit>
) {
    val itemId: PointerInputChange = awaitFirstDown()
    val pressedPos = itemId.position
    val scale = viewConfiguration.touchSlop
    val waitUntil = viewConfiguration.longPressTimeoutMillis
    // Waits for the long press; ends early when the pointer is lifted or leaves the touch slop.
    val pressResult = withTimeoutOrNull(waitUntil) {
        var change: PointerInputChange
        do {
            change = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull { it.id == itemId.id }
                ?: return@withTimeoutOrNull false
        } while (change.pressed && (change.position - pressedPos).getDistance() < scale)
        change.pressed
    }
    // A null result means the timeout ran out and true means the pointer moved past the slop while
    // held; both start the drag. False means the pointer was lifted or lost, so the gesture ends
    // here.
    if (pressResult != null && pressResult != true) return
    isDragging.value = true
    // No target is selected until the first move event runs the hit test.
    selectedIndex.intValue = -1
    var result: PointerEvent
    var item: PointerInputChange
    while (true) {
        result = awaitPointerEvent(PointerEventPass.Main)
        item = result.changes.firstOrNull { it.id == itemId.id } ?: run {
            fling.value?.cancel(cause = null)
            fling.value = null
            return
        }
        val offset = item.position
        if (!item.pressed) {
            fling.value?.cancel(cause = null)
            fling.value = null
            // The range check rejects -1 and any index beyond the current item count.
            if (selectedIndex.intValue in 0..<itemCount.value) {
                onItemMoved.value.invoke(selectedIndex.intValue)
            }
            isDragging.value = false
            itemBounds.clear()

            item.consume(); return
        }
        // Shifts the pointer by the layout position states; the shifted point is used for the edge
        // tests and the hit test.
        val dragX = offset.x + layoutStateX.floatValue
        val mapArg = offset.y + layoutStateY.floatValue
        // This is the distance below the top inset, and bottom is the distance above the bottom
        // inset.
        val dragScrollMax: Float =
            mapArg - windowInsetsImeTop.floatValue
        val bottom: Float =
            windowInsetsBottom.floatValue - mapArg
        // With a watermark of 100, distances from -50 to 100 trigger scrolling. A distance of 20
        // scrolls 100 - 20 = 80 px per frame, so the speed grows closer to the edge.
        if (dragScrollMax in -scrollFlingWatermark / 2..scrollFlingWatermark && listLayoutState.value > 0) {
            fling.value?.cancel(cause = null)
            // The job is relaunched on every event, so its captured point stays current.
            // Cancelling the old job first keeps only one scroller running.
            fling.value = coroutineScope.launch {
                // Scrolls up while the pointer stays near the top edge.
                while (isActive) {
                    listLayoutState.scrollBy(-(scrollFlingWatermark - dragScrollMax))
                    updateDragTarget(itemBounds, dragX, mapArg, dragEnabled, selectedIndex, dragOffset)
                    // Waits one frame between scroll steps.
                    withFrameMillis { }
                }
            }
        } else if (bottom in -scrollFlingWatermark / 2..scrollFlingWatermark && listLayoutState.value < listLayoutState.maxValue) {
            fling.value?.cancel(cause = null)
            fling.value = coroutineScope.launch {
                // Scrolls down while the pointer stays near the bottom edge.
                while (isActive) {
                    listLayoutState.scrollBy(scrollFlingWatermark - bottom)
                    updateDragTarget(itemBounds, dragX, mapArg, dragEnabled, selectedIndex, dragOffset)
                    withFrameMillis { }
                }
            }
        } else {
            fling.value?.cancel(cause = null)
            fling.value = null
        }
        // Runs the hit test on every event too, so the target follows the pointer even when
        // nothing scrolls.
        updateDragTarget(
            itemBounds,
            dragX,
            mapArg,
            dragEnabled,
            selectedIndex,
            dragOffset,
        )

        item.consume()
    }
}
