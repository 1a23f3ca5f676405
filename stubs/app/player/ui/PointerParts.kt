// Stand-ins for compose-foundation internals whose pointer blocks R8 merged into app.player.ui.PointerInputHandler
// (kinds 0, 1, 8 and its drag kind), under the names the decompiled sources give them; no app code makes one.
// They carry only what those kinds construct or cast to; the library's gesture bodies are not reproduced.
package app.player.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

/** The state kind 0's gesture block works on. */
class PressState

/** The text state kind 1's tap callbacks work on. */
class TextState

/** The gesture block of kinds 0 and 8 (one per gesture; ends at once). */
class GestureTask(
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {}
}

/** Kind 1's onPress (does nothing). */
class TextLambda(
    @JvmField val state: TextState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {}
}

/** Kind 1's onTap (does nothing). */
class TextLambda2(@JvmField val state: TextState, @JvmField val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {}
}

/** The drag kind's touch-slop switch: always waits for the slop. */
class UseEffect(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : layout.LayoutMetrics {
    override fun shouldAwaitTouchSlop(): Boolean = true
}
