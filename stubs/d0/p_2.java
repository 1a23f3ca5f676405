package d0;

import androidx.compose.foundation.layout.BoxKt;

/** Facade: foundation-layout's BoxKt under R8's name `d0.p_2`, taking the app's Composer (see j1.s_2). */
public final class p_2 {
    private p_2() {}

    /** Box(modifier): a box with no content */
    public static void a(androidx.compose.ui.Modifier modifier, j1.s_2 composer, int changed) {
        BoxKt.Box(v1.r.unwrap(modifier), composer.real, changed);
        composer.sync();
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static s2.r0_2 d(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return new s2.r0_2(BoxKt.maybeCachedBoxMeasurePolicy(v1.c_2.unwrap(alignment), propagateMinConstraints));
    }
}
