package app.ui

import j1.a1
import app.jobs2.w_2

suspend fun BlinkLoop(action: () -> Unit, enabledState: a1<Boolean>) {
    // Re-checked before each action, so clearing it ends the loop.
    while (enabledState.getValue()) {
        action.invoke()
        w_2.j(100L)
    }
}
