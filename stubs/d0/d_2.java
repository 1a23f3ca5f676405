package d0;

import androidx.compose.foundation.layout.SpacerKt;

/** Facade: SpacerKt under R8's name `d0.d_2`, taking the app's Composer (see j1.s_2). */
public final class d_2 {
    private d_2() {}

    /** Spacer(modifier) */
    public static void d(j1.s_2 composer, androidx.compose.ui.Modifier modifier) {
        SpacerKt.Spacer(v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }
}
