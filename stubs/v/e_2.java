package v;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;

/** Stand-in: a compose-animation object that R8 read as a statement around Animatable's animateTo (`v.e_2.a`); its value is never used. */
public final class e_2 {
    private e_2() {}

    public static final Object a = new Object();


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
