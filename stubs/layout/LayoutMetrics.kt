// Stand-in for a drag node's touch-slop switch under the name the decompiled sources give it: whether a
// drag waits for the touch slop before it starts (DragGestureNode's shouldAwaitTouchSlop, internal to
// compose-foundation). Read by app.playback2.ResumableTask kind 3.
package layout

fun interface LayoutMetrics {
    fun shouldAwaitTouchSlop(): Boolean
}
