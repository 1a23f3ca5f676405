/*
 * Composable box content that draws a full-width box whose height is a fixed fraction of a size
 * read from the BoxWithConstraints scope, filled through c2.s_2.b with a theme color and 0.2f.
 */
package app.player.ui2;

public final class FractionBoxContent implements sk.o_2 {
    public final double heightFraction;

    public FractionBoxContent(double d) {
        this.heightFraction = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        j1.s_2 composer = (j1.s_2) obj2;
        int changed = (Integer) obj3;
        tk.k_2.f(scope, "$this$BoxWithConstraints");
        // When mask 6 is clear, no change info for scope was passed, so the result of composer.f
        // fills it in as 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        if (composer.R(changed & 1, (changed & 19) != 18)) {
            // Example: if b(scope) gives 600 and heightFraction is 0.25, the height is 150; the
            // double is narrowed to float first.
            float height = androidx.compose.foundation.layout.c_2.b(scope) * ((float) this.heightFraction);
            v1.r sizedModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.c(v1.o_2.C, 1.0f), height);
            long color = ((f1.s0_2) composer.j(f1.t0_2.a)).a;
            c2.i0_2 shape = c2.i0_2.a;
            d0.p_2.a(androidx.compose.foundation.layout.b_2.a.a(androidx.compose.foundation.a_2.b(sizedModifier, c2.s_2.b(color, 0.2f), shape), v1.c_2.D), composer, 0);
        } else {
            composer.U();
        }
        return fk.c0_2.a;
    }
}
