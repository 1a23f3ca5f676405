package u;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

/** Adapter, not compose-animation itself: its transition functions under R8's merged name `u.h0_2`. */
public final class h0_2 {
    private h0_2() {}

    /** fadeIn(animationSpec) ($default: the initial alpha left at 0) */
    public static EnterTransition c(FiniteAnimationSpec spec, int defaults) {
        return EnterExitTransitionKt.fadeIn(spec, 0f);
    }

    /** fadeOut(animationSpec) ($default: the target alpha left at 0) */
    public static ExitTransition d(FiniteAnimationSpec spec, int defaults) {
        return EnterExitTransitionKt.fadeOut(spec, 0f);
    }
}
