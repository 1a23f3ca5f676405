// Adapter: foundation's BringIntoViewRequester under the name androidx.lifecycle.l0_2 gives it, its suspend
// bringIntoView called on the caller's continuation.
package relocation

import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation

class BringIntoViewRequester(@JvmField val real: androidx.compose.foundation.relocation.BringIntoViewRequester) {
    fun bringIntoView(rect: Rect, continuation: Continuation<*>): Any? = kk.suspendCall(continuation) { real.bringIntoView(rect) }
}
