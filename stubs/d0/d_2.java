package d0;

import androidx.compose.foundation.layout.SpacerKt;

/** Facade: SpacerKt and BoxKt under R8's name `d0.d_2`, taking the app's Composer (see j1.s_2). */
public final class d_2 {
    private d_2() {}

    /** Spacer(modifier) */
    public static void d(j1.s_2 composer, androidx.compose.ui.Modifier modifier) {
        SpacerKt.Spacer(v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }

    /** Box(modifier, contentAlignment, propagateMinConstraints, content) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment contentAlignment,
            boolean propagateMinConstraints, Object content, j1.s_2 composer, int changed, int defaults) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier == null ? null : v1.r.unwrap(modifier), contentAlignment,
                propagateMinConstraints, (kotlin.jvm.functions.Function3) r1.c_2.content(content), composer.real, changed,
                defaults);
        composer.sync();
    }
}
