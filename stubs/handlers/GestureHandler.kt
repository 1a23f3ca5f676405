// Stand-in for a drag node's onDrag callback under the name the decompiled sources give it (DragGestureNode,
// internal to compose-foundation): told of each move of a drag with its amount. Called by
// app.playback2.ResumableTask kind 3.
package handlers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

fun interface GestureHandler {
    fun onDrag(change: PointerInputChange, dragAmount: Offset)
}
