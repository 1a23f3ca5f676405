package app.ui

import b0.k_2
import b0.m_2
import b0.n_2
import b2.b_2
import androidx.compose.runtime.MutableState as a1
import l0.z0
import app.jobs2.u_2
import app.jobs2.w_2
import androidx.compose.foundation.gestures.PressGestureScope as c1
import b0.*

suspend fun c1.DelayedToggle(
    timed: b_2,
    interactionSource: k_2,
    visibleState: a1<Boolean>
) {
    val delayToken = m_2(timed.a)

    interactionSource.a(delayToken)

    f()

    // Set false only after f() returns; if f() throws or is cancelled, visibility stays unchanged
    // and the second emission is skipped.
    visibleState.setValue(false)

    // Reuses delayToken, so both emissions carry the same object.
    interactionSource.a(n_2(delayToken))
}

suspend fun c1.DelayedToggleInScope(
    scope: u_2,
    timed: b_2,
    visibleState: a1<Boolean>,
    interactionSource: k_2
) {
    w_2.u(
        scope,
        null,
        z0(visibleState, timed.a, interactionSource, null, 0),
        3
    )

    // The second launch receives the result of f()
    val released = f()

    w_2.u(
        scope,
        null,
        l0.a1(visibleState, released, interactionSource, null, 0),
        3
    )
}

/** tryAwaitRelease: true when the press ended in a release, false when it was cancelled */
private suspend fun c1.f(): Boolean = tryAwaitRelease()

private fun <T> a1<T>.setValue(value: T) {
    this.value = value
}

/**
 * The onPress block of detectTapGestures (suspend PressGestureScope.(Offset) -> Unit) that
 * app.app.ui.PointerGestureHandler (kinds 0 and 1, the same press) and app.player.ui2.PointerEventHandler
 * (with a scope: DelayedToggleInScope) hand over. The offset comes as the runtime's Offset or as b2.b_2.
 */
@Suppress("UNCHECKED_CAST")
class DelayedToggle private constructor(
    private val scope: u_2?,
    private val interactionSource: k_2,
    private val visibleState: a1<*>,
    val kind: Int,
) : suspend (c1, Any?) -> Unit {
    constructor(interactionSource: k_2, visibleState: a1<*>, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(null, interactionSource, visibleState, kind)

    constructor(scope: u_2, visibleState: a1<*>, interactionSource: k_2, completion: kotlin.coroutines.Continuation<*>?) :
        this(scope, interactionSource, visibleState, 0)

    override suspend fun invoke(gesture: c1, offset: Any?) {
        val timed = offset as? b_2 ?: b_2((offset as androidx.compose.ui.geometry.Offset).packedValue)
        if (scope != null) {
            gesture.DelayedToggleInScope(scope, timed, visibleState as a1<Boolean>, interactionSource)
        } else {
            gesture.DelayedToggle(timed, interactionSource, visibleState as a1<Boolean>)
        }
    }
}
