/*
 * EffectRenderCoroutine runs one suspending animation step for an l2_2 owner, chosen by kind. Kind
 * 0 animates a colour toward one of three palette entries chosen by owner.S and owner.W, and kind
 * 1 animates a size toward owner.U or owner.V. Either animation uses a theme-driven spec while S
 * is true and v.d_2.l() otherwise; any other kind just calls owner.U0().
 */
package app.player.ui

import f1.b3_2
import f1.h3_2
import f1.l2_2
import f1.r2_2
import f1.s0_2
import f1.t0_2
import f1.z4_2

class EffectRenderCoroutine(
    private val kind: Int,
    private val owner: l2_2,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // Without an animated value in owner.Z there is nothing to drive, so the call
                // returns early.
                val animated = owner.Z ?: return
                var colors = owner.Y
                // A fallback palette is built from the theme when owner.Y is null; it is not
                // stored back, so it is rebuilt on each such call.
                if (colors == null) {
                    colors = z4_2.d(
                        u2.f_2.i(owner, t0_2.a) as s0_2,
                        u2.f_2.i(owner, w0.w0_2.a) as w0.v0_2,
                    )
                }
                val isActive = owner.S
                val isAlternate = owner.W
                // When S is false the colour is always n; otherwise W picks l over m.
                val targetColor = if (!isActive) colors.n else if (isAlternate) colors.l else colors.m
                val color = c2.s_2(targetColor)
                val spec = if (owner.S) {
                    h3_2.n(u2.f_2.i(owner, r2_2.a) as b3_2, i1.v_2.FastEffects)
                } else {
                    v.d_2.l()
                }
                animated.c(color, spec)
            }
            1 -> {
                val animated = owner.b0
                // U is used only when both W and S are true; every other combination uses V.
                val target = if (owner.W && owner.S) owner.U else owner.V
                val dp = s3.f_2(target)
                val spec = if (owner.S) {
                    h3_2.n(u2.f_2.i(owner, r2_2.a) as b3_2, i1.v_2.FastSpatial)
                } else {
                    v.d_2.l()
                }
                animated.c(dp, spec)
            }
            else -> {
                owner.U0()
            }
        }
    }
}
