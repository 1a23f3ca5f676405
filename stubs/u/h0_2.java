package u;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

/** Adapter, not compose-animation itself: its transition functions under R8's merged name `u.h0_2`. */
public final class h0_2 {
    private h0_2() {}

    /** fadeIn(animationSpec) ($default: the initial alpha left at 0; bit 1: the spec left at spring(stiffness 400)) */
    public static EnterTransition c(FiniteAnimationSpec spec, int defaults) {
        return EnterExitTransitionKt.fadeIn((defaults & 1) != 0 ? defaultSpec() : spec, 0f);
    }

    /** fadeOut(animationSpec) ($default: the target alpha left at 0; bit 1: the spec left at spring(stiffness 400)) */
    public static ExitTransition d(FiniteAnimationSpec spec, int defaults) {
        return EnterExitTransitionKt.fadeOut((defaults & 1) != 0 ? defaultSpec() : spec, 0f);
    }

    /** fadeIn's and fadeOut's default spec: spring(stiffness = StiffnessMediumLow) */
    private static FiniteAnimationSpec defaultSpec() {
        return androidx.compose.animation.core.AnimationSpecKt.spring(1f, 400f, null);
    }
}
