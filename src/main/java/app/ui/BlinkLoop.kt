package app.ui

import j1.a1
import app.jobs2.w_2

suspend fun BlinkLoop(action: () -> Unit, enabledState: androidx.compose.runtime.MutableState<*>) {
    // Re-checked before each action, so clearing it ends the loop.
    while (enabledState.value as Boolean) {
        action.invoke()
        w_2.j(100L)
    }
}

/** The loop as the block that app.ui.TapStateHandler launches; both kinds (0 and 1) run the same loop. */
class BlinkLoop(
    private val action: () -> Unit,
    private val enabledState: androidx.compose.runtime.MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = BlinkLoop(action, enabledState)
}
