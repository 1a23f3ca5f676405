// Plain stand-in for Compose ui's platform text-input session under the name androidx.lifecycle.l0_2 (kind 7) gives
// it: its view, and startInputMethod(request) on the caller's continuation, which waits until the session ends. Nothing in the build makes the androidx.lifecycle.l0_2 kind that uses it.
package platform

import android.view.View
import kotlin.coroutines.Continuation

class PlatformTextInputSession(@JvmField val view: View) {
    @JvmField var request: Any? = null

    fun startInputMethod(request: Any?, continuation: Continuation<*>): Any? {
        this.request = request
        return kk.suspendCall(continuation) { kotlinx.coroutines.awaitCancellation() }
    }
}
