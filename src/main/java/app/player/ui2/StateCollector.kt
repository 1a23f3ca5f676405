/*
 * Handles values collected from a flow in one of four ways, chosen by variant, and each branch
 * assigns its own meaning to the untyped fields by casting them. Branch 0 keeps a danmu player in
 * step with playback seconds. Branch 2 restarts a child job for each new value. The last branch
 * turns interaction events into pressed, hovered and focused flags on a node.
 */
package app.player.ui2

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import danmu.DanmuApi
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class StateCollector : FlowCollector<Any?> {
    val variant: Int
    val primary: Any?
    val extra: Any?
    val secondary: Any?
    val tertiary: Any?

    constructor(
        subtitlePlayer: MutableState<DanmuApi?>,
        animateSeek: State<Duration>,
        rate: MutableState<Boolean>,
        dragging: MutableState<Boolean>,
    ) {
        variant = 0
        primary = subtitlePlayer
        extra = animateSeek
        secondary = rate
        tertiary = dragging
    }

    /**
     * The argument order differs from the field order: extra comes fourth and variant comes last.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, extra: Any?, variant: Int) {
        this.variant = variant
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.extra = extra
    }

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // The value is in whole seconds. For example, 12 with a 500 ms animateSeek value
                // seeks to 12000 - 500 = 11500 ms.
                val seconds = (value as Number).toInt()
                val subtitlePlayer = primary as MutableState<DanmuApi?>
                subtitlePlayer.value?.also {
                    it.seekDanmuTo(seconds * 1000L - (extra as State<Duration>).value.inWholeMilliseconds)
                }
                // Pausing after the seek keeps the danmu still while either rate or dragging is
                // true, and nothing in this branch resumes it.
                if ((secondary as MutableState<Boolean>).value || (tertiary as MutableState<Boolean>).value) {
                    subtitlePlayer.value?.pauseDanmu()
                }
            }
            1 -> {
                val active = value as Boolean
                val layout = tertiary as w0.p0_2
                val textState = primary as l0.l0_2
                // Only a true value together with b() returning true reaches the s call; a false
                // value or b() returning false both fall through to j.
                if (active && textState.b()) {
                    l0.h0_2.s(secondary as k3.w_2, textState, layout.m(), extra as k3.j, layout.b)
                } else {
                    l0.h0_2.j(textState)
                }
            }
            2 -> {
                val jobRef = primary as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                // The previous job is cancelled and joined before the new launch, so the old job
                // has finished before its replacement starts and at most one job from this
                // collector runs at a time.
                if (previous != null) {
                    previous.cancel(rn.l_2("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                jobRef.element = (secondary as CoroutineScope).launch(
                    block = rn.i_2(tertiary as rn.k_2, extra as FlowCollector<Any?>, value, null) as suspend CoroutineScope.() -> Unit
                )
            }
            else -> {
                // Counts are used instead of booleans so that overlapping events balance out, with
                // Release and Cancel both undoing a Press. For example, Press, Press, Release
                // leaves the count at 1, so pressed stays true.
                val focusCount = tertiary as Ref.IntRef
                val hoverCount = secondary as Ref.IntRef
                val pressCount = primary as Ref.IntRef
                when (value) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = extra as x.x_2
                var changed = false
                // Each flag is written only when it differs, and m runs once if any flag changed,
                // so events that leave all three flags as they were trigger no update.
                if (node.R != pressed) {
                    node.R = pressed
                    changed = true
                }
                if (node.S != hovered) {
                    node.S = hovered
                    changed = true
                }
                if (node.T != focused) {
                    node.T = focused
                    changed = true
                }
                if (changed) {
                    u2.f_2.m(node)
                }
            }
        }
    }
}
