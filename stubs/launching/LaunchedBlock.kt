// Plain stand-in for a merged Compose ui suspend lambda (kind 4) under the name androidx.lifecycle.l0_2 (kind 7) gives
// it: the stylus-handwriting watch of a text input session. Nothing in the build makes the androidx.lifecycle.l0_2 kind that uses it.
package launching

import kotlinx.coroutines.CoroutineScope

class LaunchedBlock(
    @JvmField val adapter: inputmethod.LegacyPlatformTextInputServiceAdapter,
    @JvmField val inputMethodManager: inputmethod.InputMethodManagerImpl,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? = Unit
}
