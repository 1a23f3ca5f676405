package u;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;

/**
 * Adapter, not compose-animation itself: an EnterTransition made from its TransitionData (`u.m0_2`,
 * R8's EnterTransitionImpl), made into the library's slideIn where it is handed over ({@link #a}).
 */
public final class m0_2 {
    public final x0_2 data;

    public m0_2(x0_2 data) {
        this.data = data;
    }

    /** The library's EnterTransition. */
    @SuppressWarnings("unchecked")
    public EnterTransition real() {
        return EnterExitTransitionKt.slideIn(data.slide.animationSpec, data.slide.slideOffset);
    }

    /** first + second */
    public static EnterTransition a(EnterTransition first, m0_2 second) {
        return first.plus(second.real());
    }
}
