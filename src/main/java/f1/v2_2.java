/*
 * Captures the nine arguments for y2.a. invoke casts its first argument to the composer and calls
 * y2.a with the captured values and that composer, returning fk.c0_2.a.
 */
package f1;

public final class v2_2 implements sk.n_2 {
    public final v1.r C;
    public final androidx.compose.animation.core.MutableTransitionState D;
    public final j1.a1 E;
    public final androidx.compose.foundation.ScrollState F;
    public final androidx.compose.ui.graphics.Shape G;
    public final long H;
    public final float I;
    public final float J;
    public final r1.c_2 K;

    public v2_2(v1.r modifier, androidx.compose.animation.core.MutableTransitionState transitionState, j1.a1 state, androidx.compose.foundation.ScrollState scrollState, androidx.compose.ui.graphics.Shape shape, long color,
            float first, float second, r1.c_2 content, int changed) {
        C = modifier;
        D = transitionState;
        E = state;
        F = scrollState;
        G = shape;
        H = color;
        I = first;
        J = second;
        K = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        j1.s_2 composer = (j1.s_2) o;
        // The changed flags are recomputed from the constant 385 through j1.b_2.B on every call.
        int changedFlags = j1.b_2.B(385);
        y2.a(C, D, E, F, G, H, I, J, K, composer, changedFlags);
        return fk.c0_2.a;
    }
}
