package app.ui

import android.graphics.RectF
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The pointer handler of MenuComposables.SelectionMenu's anchor: every gesture is a long-press drag
 * (listDragSelectSuspend) that opens the menu and selects the item under the pointer. The anchor's root
 * position (anchorX, anchorY) puts the pointer in the items' coordinates, and the menu's top and bottom
 * edges (menuTop, menuBottom) bound the auto-scroll zones.
 */
@Suppress("UNCHECKED_CAST")
class MenuPointerLambda(
    private val itemHeightPx: Float,
    private val scrollState: ScrollState,
    private val scope: CoroutineScope,
    private val itemBounds: SnapshotStateMap<*, *>,
    private val expanded: MutableState<*>,
    private val selected: j1.g1_2,
    private val anchorX: j1.f1_2,
    private val anchorY: j1.f1_2,
    private val menuTop: j1.f1_2,
    private val menuBottom: j1.f1_2,
    private val scrollJob: MutableState<*>,
    private val menuScale: State<*>,
    private val pressOffset: MutableState<*>,
    private val itemCount: State<*>,
    private val onItemSelected: State<*>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            listDragSelectSuspend(
                itemHeightPx,
                scrollState,
                scope,
                itemBounds as SnapshotStateMap<Int, RectF>,
                expanded as MutableState<Boolean>,
                selected,
                anchorX.real,
                anchorY.real,
                menuTop.real,
                menuBottom.real,
                scrollJob as MutableState<Job?>,
                menuScale as State<Float>,
                pressOffset as MutableState<Offset>,
                itemCount as State<Int>,
                onItemSelected as State<(Int) -> Unit>,
            )
        }
    }
}
