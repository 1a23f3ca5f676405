package v;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

/** Facade: animation-core's AnimationSpec builders under R8's name `v.d_2`. */
public final class d_2 {
    private d_2() {}

    /** tween(durationMillis, delayMillis, easing); mask bits 1, 2, 4 leave each at its default (300, 0, FastOutSlowIn) */
    public static TweenSpec n(int durationMillis, int mask, Easing easing) {
        return AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, 0,
                (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }
}
