package app.ui

import j1.a1
import j1.g1_2
import j1.w2
import app.jobs2.u_2
import app.jobs2.w_2
import t1.t_2
import coercion.h_2
import x.l1_2

suspend fun app.ui.ScrollFling(
    layoutState: l1_2,
    maxDistance: Float,
    currentOffset: Float,
    density: t_2,
    startFraction: Float,
    endFraction: Float,
    stroke: w2<*>,
    overlay: g1_2,
    animating: a1<Boolean>
) {
    while (w_2.t(this)) {
        val scrollState = layoutState.a
        val liveScrollState = layoutState.a

        if (scrollState.g() <= 0) break

        // Step shrinks as currentOffset nears maxDistance: maxDistance 100 and currentOffset 60
        // give (40 / 100) * 25 = 10.
        val steps = ((maxDistance - currentOffset) / maxDistance * 25).toInt()

        // Clamping stops the last pass at 0: with g() at 4 and steps 10, delta is -4.
        val targetOffset = (liveScrollState.g() - steps).coerceAtLeast(0)
        val delta = targetOffset - liveScrollState.g()

        h_2.m(
            layoutState,
            delta
        )

        LocalPlayableItem.updateDragTarget(density, startFraction, endFraction, stroke, overlay, animating)

        w_2.j(16L)
    }
}

suspend fun u_2.ScrollFlingBack(
    layoutState: l1_2,
    maxDistance: Float,
    currentOffset: Float,
    density: t_2,
    startFraction: Float,
    endFraction: Float,
    stroke: w2<*>,
    overlay: g1_2,
    animating: a1<Boolean>
) {
    while (w_2.t(this)) {
        val scrollState = layoutState.a
        val liveScrollState = layoutState.a

        val maxScroll = layoutState.d.g()

        if (scrollState.g() >= maxScroll) break

        val stepSize = ((maxDistance - currentOffset) / maxDistance * 25).toInt()

        // Same step, added and capped at maxScroll; reaching it ends the loop.
        val targetValue = (liveScrollState.g() + stepSize).coerceAtMost(maxScroll)
        val delta = targetValue - liveScrollState.g()

        h_2.m(
            layoutState,
            delta
        )

        LocalPlayableItem.updateDragTarget(density, startFraction, endFraction, stroke, overlay, animating)

        w_2.j(16L)
    }
}
