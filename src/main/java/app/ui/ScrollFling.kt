/*
 * Scrolls a ScrollState step by step toward its start (ScrollFling) or its end (ScrollFlingBack),
 * calling updateDragTarget after every step. Each pass reads the live scroll value, clamps the
 * target to the range, scrolls by the difference and repeats while w_2.t holds for the scope.
 */
package app.ui

import androidx.compose.runtime.MutableState as a1
import androidx.compose.runtime.MutableIntState as g1_2
import androidx.compose.runtime.State as w2
import app.jobs2.u_2
import app.jobs2.w_2
import android.graphics.RectF
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.ScrollState as l1_2

suspend fun u_2.ScrollFling(
    layoutState: l1_2,
    maxDistance: Float,
    currentOffset: Float,
    density: t_2,
    startFraction: Float,
    endFraction: Float,
    stroke: w2<Float>,
    overlay: g1_2,
    animating: a1<androidx.compose.ui.geometry.Offset>
) {
    while (w_2.t(this)) {
        val scrollState = layoutState.a
        val liveScrollState = layoutState.a

        // Stops at 0; the coercion below makes the last step land exactly there.
        if (scrollState.g() <= 0) break

        // The step is the same on every pass: maxDistance 100 and currentOffset 60 give (40 / 100
        // * 25).toInt() = 10, so a value of 4 targets max(4 - 10, 0) = 0, a delta of -4.
        val steps = ((maxDistance - currentOffset) / maxDistance * 25).toInt()

        val targetOffset = (liveScrollState.g() - steps).coerceAtLeast(0)
        val delta = targetOffset - liveScrollState.g()

        h_2.m(
            layoutState,
            delta
        )

        updateDragTarget(density, startFraction, endFraction, stroke, overlay, animating)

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
    stroke: w2<Float>,
    overlay: g1_2,
    animating: a1<androidx.compose.ui.geometry.Offset>
) {
    while (w_2.t(this)) {
        val scrollState = layoutState.a
        val liveScrollState = layoutState.a

        val maxScroll = layoutState.d.g()

        // Stops at maxValue; the step below is capped so it cannot pass it.
        if (scrollState.g() >= maxScroll) break

        val stepSize = ((maxDistance - currentOffset) / maxDistance * 25).toInt()

        val targetValue = (liveScrollState.g() + stepSize).coerceAtMost(maxScroll)
        val delta = targetValue - liveScrollState.g()

        h_2.m(
            layoutState,
            delta
        )

        updateDragTarget(density, startFraction, endFraction, stroke, overlay, animating)

        w_2.j(16L)
    }
}

/** The item bounds by index, as ListDragSelectSuspend keeps them. */
private typealias t_2 = androidx.compose.runtime.snapshots.SnapshotStateMap<Int, RectF>

/** An int state as R8 reads it (g() = its value). */
private class IntRead(private val read: () -> Int) {
    // Invokes the lambda on each call, so every g() sees the value after the latest scrollBy.
    fun g() = read()
}

/** ScrollState's value */
private val l1_2.a get() = IntRead { value }

/** ScrollState's maxValue */
private val l1_2.d get() = IntRead { maxValue }

/** scrollBy(delta) */
private object h_2 {
    suspend fun m(state: l1_2, delta: Int) = state.scrollBy(delta.toFloat())
}
