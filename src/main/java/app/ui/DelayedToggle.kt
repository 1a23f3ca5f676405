package app.ui

import b0.k_2
import b0.m_2
import b0.n_2
import b2.b_2
import j1.a1
import l0.z0
import app.jobs2.u_2
import app.jobs2.w_2
import z.c1

suspend fun app.ui.DelayedToggle(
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
