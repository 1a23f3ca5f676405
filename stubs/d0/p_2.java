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
}
