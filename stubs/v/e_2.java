package v;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;

/** Facade: animation-core's animate*AsState under R8's name `v.e_2`, taking the app's Composer (see j1.s_2). */
public final class e_2 {
    private e_2() {}

    /**
     * animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label, finishedListener); R8 dropped the
     * threshold and the listener, which the defaults mask leaves at their defaults.
     */
    @SuppressWarnings("unchecked")
    public static j1.w2 a(float targetValue, Object animationSpec, String label, j1.s_2 composer, int changed,
            int defaults) {
        androidx.compose.runtime.State<Float> state = AnimateAsStateKt.animateFloatAsState(targetValue,
                (AnimationSpec<Float>) animationSpec, 0.01F, label, null, composer.real, changed, defaults);
        composer.sync();
        return j1.w2.of(state);
    }
}
