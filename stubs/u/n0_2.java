package u;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.ExitTransition;

/**
 * Adapter, not compose-animation itself: an ExitTransition made from its TransitionData (`u.n0_2`,
 * R8's ExitTransitionImpl), made into the library's slideOut where it is handed over ({@link #a}).
 */
public final class n0_2 {
    public final x0_2 data;

    public n0_2(x0_2 data) {
        this.data = data;
    }

    /** The library's ExitTransition. */
    @SuppressWarnings("unchecked")
    public ExitTransition real() {
        return EnterExitTransitionKt.slideOut(data.slide.animationSpec, data.slide.slideOffset);
    }

    /** first + second */
    public static ExitTransition a(ExitTransition first, n0_2 second) {
        return first.plus(second.real());
    }
}
