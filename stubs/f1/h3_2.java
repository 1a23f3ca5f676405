package f1;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;

/**
 * Facade: what R8 merged into `f1.h3_2` from material3 (MaterialTheme's colorScheme and typography, IconButton),
 * taking the app's Composer (see j1.s_2).
 */
public final class h3_2 {
    private h3_2() {}

    /** MaterialTheme.colorScheme, read as an s0_2 */
    public static s0_2 o(j1.s_2 composer) {
        return new s0_2(MaterialTheme.INSTANCE.getColorScheme(composer.real, 0));
    }

    /** MaterialTheme.typography, read as a q5_2 */
    public static q5_2 p(j1.s_2 composer) {
        return new q5_2(MaterialTheme.INSTANCE.getTypography(composer.real, 0));
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, content); R8 dropped the shape, which the
     * defaults mask leaves at its default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void g(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.material3.IconButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Object content,
            j1.s_2 composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier == null ? null : v1.r.unwrap(modifier), enabled, colors, interactionSource,
                null, (kotlin.jvm.functions.Function2) r1.c_2.content(content), composer.real, changed, defaults);
        composer.sync();
    }
}
