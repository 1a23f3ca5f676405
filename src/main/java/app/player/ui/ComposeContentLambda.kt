/*
 * ComposeContentLambda is a three-argument function whose behaviour is picked by kind, with first
 * and second cast to whatever the chosen branch expects. Kind 0 measures one child against
 * constraints built from two state values and reports a layout at the child's own size. Kind 1
 * emits a group with an "Anime4K" label, a "Pro" badge shown only to non-pro users, a weighted
 * spacer, a click target and further content from hi.u_2. Kind 2 builds the outro-duration slider
 * with callbacks cached in the composer. Kind 3 resolves a typeface for a span style and sets it
 * on a Spannable range, and any other kind forwards accepted pointer changes into state.W.
 * Arguments that do not match a branch's casts throw ClassCastException.
 */
package app.player.ui

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.LayoutWeightElement
import com.ixvivan.hills.R
import f1.h3_2
import f1.m5_2
import f1.q5_2
import f1.r5_2
import f1.s0_2
import f1.t0_2

class ComposeContentLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val widthState = first as j1.g1_2
                val heightState = second as j1.g1_2
                val scope = p1 as s2.t0_2
                val measurable = p2 as s2.q0_2
                val constraints = p3 as s3.a_2
                val widthBounds = constraints.a
                // Width and height limits both come from the single packed value constraints.a,
                // each combined with one of the two state readings.
                val width = s3.b_2.g(widthState.g(), widthBounds)
                val heightBounds = constraints.a
                val maxHeight = s3.b_2.f(heightState.g(), heightBounds)
                // The same width fills both of the first two size slots and the height slots get 0
                // and maxHeight, so only the height stays open-ended; the trailing 4 is passed
                // through unchanged.
                val placeable = measurable.t(s3.a_2.a(constraints.a, width, width, 0, maxHeight, 4))
                val placeableWidth = placeable.C
                val placeableHeight = placeable.D
                val placement = d0.k_2(placeable, 5)
                // The reported size is the placeable's own measured width and height, not the
                // incoming constraints.
                return scope.v0(placeableWidth, placeableHeight, gk.w_2.C, placement)
            }
            1 -> {
                val viewModel = first as ni.f0_2
                val onClick = second as () -> Unit
                val item = p1 as f0.d_2
                val composer = p2 as j1.s_2
                val intValue = p3 as Int
                tk.k_2.f(item, "\$this\$item")
                // The body runs only when composer.R returns true; its flag is false only when the
                // 0x11 bits of intValue equal 16, e.g. 17 gives 17, not 16, so true, while 16
                // gives false.
                if (composer.R(intValue and 1, (intValue and 0x11) != 16)) {
                    val spacing = 16f
                    val modifier = v1.o_2.C
                    d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifier, spacing))
                    val alignment = v1.c_2.M
                    val columnPolicy = d0.k1_2.a(d0.j.a, alignment, composer, 48)
                    val hashCode = java.lang.Long.hashCode(composer.T)
                    val density = composer.l()
                    val rowModifier = v1.a_2.c(composer, modifier)
                    composer.e0()
                    // composer.S selects composer.k or composer.o0, and the same flag also forces
                    // the hash update below.
                    if (composer.S) {
                        composer.k(u2.j.b)
                    } else {
                        composer.o0()
                    }
                    j1.b_2.y(composer, columnPolicy, u2.j.f)
                    j1.b_2.y(composer, density, u2.j.e)
                    // The stored hash is rewritten only when S is set or the value from
                    // composer.O() differs from the current hashCode, so an unchanged value skips
                    // the call.
                    if (composer.S || composer.O() != hashCode) {
                        mi.a_2.t(hashCode, composer, hashCode, u2.j.g)
                    }
                    j1.b_2.y(composer, rowModifier, u2.j.d)
                    m5_2.b(
                        "Anime4K", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        f3.p0_2.a(
                            (composer.j(r5_2.a) as q5_2).e, 0L, 0L, null, null, 0L,
                            c2.l0_2(8.0f, 3), 0L, null, null, 16769023,
                        ),
                        composer, 6, 0, 131070,
                    )
                    // Both branches call composer.a0 with different keys ahead of the shared
                    // composer.p(false), so that call stays paired whichever branch runs.
                    if (!viewModel.l().isPro()) {
                        composer.a0(-539599166)
                        d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(modifier, 4f))
                        val labelStyle = (composer.j(r5_2.a) as q5_2).n
                        val proStyle = f3.p0_2.a(
                            labelStyle, (composer.j(t0_2.a) as s0_2).b, 0L, null, null, 0L, null, 0L, null, null, 16777214,
                        )
                        // The badge is padded 6 by 2 inside a fully rounded background, and its
                        // text colour is taken from the same theme object as that background.
                        m5_2.b(
                            "Pro",
                            androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.a_2.b(
                                    u3.a_2.b(modifier, k0.e_2.a(100)),
                                    (composer.j(t0_2.a) as s0_2).a,
                                    c2.i0_2.a,
                                ),
                                6f, 2f,
                            ),
                            0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, proStyle, composer, 6, 0, 131068,
                        )
                    } else {
                        composer.a0(-542828870)
                    }
                    composer.p(false)
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill set makes this spacer take the space left over by
                    // the fixed-size items around it.
                    d0.d_2.d(composer, LayoutWeightElement(1.0f, true))
                    h3_2.g(onClick, null, false, null, null, hi.u_2.a_3, composer, 1572864, 62)
                    composer.p(true)
                    d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifier, 8f))
                    hi.u_2.a(viewModel, composer, 8)
                    d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifier, spacing))
                } else {
                    // Reached when composer.R reports the body can be skipped, so nothing is
                    // emitted.
                    composer.U()
                }
                return Unit
            }
            2 -> {
                val viewModel = first as fi.g0_2
                val visible = second as j1.a1
                val scope = p1 as u.v_2
                val composer = p2 as j1.s_2
                tk.k_2.f(scope, "\$this\$AnimatedVisibility")
                val label = gi.r.b(R.string.outroDuration, arrayOf<Any>(), composer)
                // The current value is read as an Int and passed twice, once for each argument of
                // the formatter.
                val valueText = fi.n1_2.g(
                    (visible.getValue() as Number).toInt(),
                    (visible.getValue() as Number).toInt(),
                )
                val sliderValue = (visible.getValue() as Number).toInt().toFloat()
                // The change handler is built once, when the composer slot still holds the
                // sentinel j1.n_2.a, and is reused on later recompositions.
                var onChange = composer.O()
                if (onChange == j1.n_2.a) {
                    onChange = gi.p_2(visible, 6)
                    composer.l0(onChange)
                }
                val spec = zk.a_2(0.0f, 300.0f)
                val changed = composer.h(viewModel)
                var onRetry = composer.O()
                // Unlike onChange, the retry callback is also rebuilt whenever composer.h reports
                // that viewModel changed, so it never holds a stale view model.
                if (changed || onRetry == j1.n_2.a) {
                    onRetry = hi.g0_2(2, viewModel, visible)
                    composer.l0(onRetry)
                }
                // The range 0 to 300 and the count 299 go to hi.r3.c unchanged.
                hi.r3.c(label, valueText, sliderValue, onChange as (Float) -> Unit, spec, 299, onRetry as () -> Unit, composer, 199680)
                return Unit
            }
            3 -> {
                val spannable = first as Spannable
                val fontHolder = second as hi.g4_2
                val spanStyle = p1 as f3.g0_2
                val start = p2 as Int
                val end = p3 as Int
                val family = spanStyle.f
                val weightSpec = spanStyle.c
                // Missing style fields fall back to defaults: weight to j3.l_2.E, weightValue to 0
                // and styleValue to 65535.
                val weight = weightSpec ?: j3.l_2.E
                val weightValue = spanStyle.d?.a ?: 0
                val styleValue = spanStyle.e?.a ?: 65535
                val resource = fontHolder.D as n3.c_2
                val result = (resource.G as j3.f_2).b(family, weight, weightValue, styleValue)
                val typeface: Typeface
                // A result of type j3.u_2 yields its typeface directly; any other result is
                // combined with the previous resource.L, the combination is stored back into
                // resource.L for the next call, and its F field is taken as the typeface.
                if (result !is j3.u_2) {
                    val previousTracker = resource.L
                    val typefaceValue = (hf.g_2(result, previousTracker).also { resource.L = it }).F
                    typeface = typefaceValue as Typeface
                } else {
                    val typefaceValue = result.C
                    typeface = typefaceValue as Typeface
                }
                // The span covers exactly start to end, both passed in by the caller.
                spannable.setSpan(i3.b_2(typeface, 1), start, end, 33)
                return Unit
            }
            else -> {
                val state = first as z.i0_2
                val tracker = second as b6.m_2
                val change = p1 as o2.s_2
                val previousChange = p2 as o2.s_2
                val offset = p3 as b2.b_2
                // Z is cleared on every call, even when the change is rejected.
                state.Z = 0L
                // Only changes accepted by the predicate in state.T are tracked; others fall
                // through with no effect.
                if (state.T.invoke(change) as Boolean) {
                    // Y guards setup, so W is created and the coroutine is launched only on the
                    // first accepted change while Y stays true.
                    if (!state.Y) {
                        if (state.W == null) {
                            state.W = qp.a_2.a(Int.MAX_VALUE, 6, null)
                        }
                        state.Y = true
                        nn.w_2.u(state.F0(), null, z.h0_2(state, null), 3)
                    }
                    qp.a_2.g(tracker, change, 0L)
                    // The sent position is previousChange.c combined with offset.a, not the
                    // position of the new change.
                    val position = b2.b_2.e(previousChange.c, offset.a)
                    val channel = state.W
                    // Nothing is sent while W is still null.
                    if (channel != null) {
                        channel.k(z.n_2(position))
                    }
                }
                return Unit
            }
        }
    }
}
