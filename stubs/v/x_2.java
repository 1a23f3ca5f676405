package v;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Adapter, not compose-animation-core itself: an easing under R8's `v.x_2` (field `a`, EasingKt's first: FastOutSlowInEasing). */
public final class x_2 {
    private x_2() {}

    /** FastOutSlowInEasing */
    public static final Easing a = EasingKt.getFastOutSlowInEasing();
}
