// Stand-ins for compose-foundation's internal drag-and-drop source node and its gesture block (R8 merged the block
// into app.player.ui.PointerInputHandler kind 5), under the names the decompiled sources give them; no app code
// makes one. The library's gesture body is not reproduced: the block ends at once.
package dragsource

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

/** The drag-and-drop source node. */
open class SourceNode

/** The node's gesture block, run for each gesture. */
class SourceTask(
    @JvmField val node: SourceNode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {}
}
