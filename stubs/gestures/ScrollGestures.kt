// Stand-ins for compose-foundation's gesture internals under the names androidx.lifecycle.l0_2 gives them: the
// scroll node's config, state and scope are the z.* stand-ins (kind 10; Nothing in the build makes the androidx.lifecycle.l0_2 kind that uses it.); GestureHandler is detectTapGestures'
// per-gesture block (kind 11, which app.player.ui2.PointerEventHandler makes): the first down starts onPress with the
// press scope, and the up runs onTap (a cancelled press cancels the scope).
package gestures

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias GestureConfig = z.c_2
typealias GestureState = z.h2_2
typealias GestureScope = z.t1_2

class GestureHandler(
    private val scope: CoroutineScope?,
    private val onPress: Any?,
    private val onTap: Any?,
    private val pressScope: PressGestureScope?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    /** cancel/release of the library's PressGestureScopeImpl (internal there), when the scope is one. */
    private fun call(name: String) {
        pressScope?.let { scope -> scope.javaClass.methods.firstOrNull { it.name == name && it.parameterCount == 0 }?.invoke(scope) }
    }

    /** reset (a suspend member) of the library's PressGestureScopeImpl, when the scope is one. */
    private suspend fun reset() {
        val scope = pressScope ?: return
        val method = scope.javaClass.methods.firstOrNull { it.name == "reset" && it.parameterCount == 1 } ?: return
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> method.invoke(scope, continuation) }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun AwaitPointerEventScope.handle() {
        val down = awaitFirstDown()
        down.consume()
        val press = onPress as (suspend PressGestureScope.(Offset) -> Unit)?
        scope?.launch {
            reset()
            if (press != null && pressScope != null) press(pressScope, down.position)
        }
        val up = waitForUpOrCancellation()
        if (up == null) {
            call("cancel")
        } else {
            up.consume()
            call("release")
            (onTap as ((Offset) -> Any?)?)?.invoke(up.position)
        }
    }
}
