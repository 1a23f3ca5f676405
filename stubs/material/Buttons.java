package material;

/**
 * Adapter, not material3 itself: its Button and TextButton under the names the hand-named lambdas give them
 * (DanmuEpisodeContent), handing on to the facade f1.h3_2.
 */
@SuppressWarnings("rawtypes")
public final class Buttons {
    private Buttons() {}

    /** Button(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content); R8 dropped border and interactionSource */
    public static void paddedButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.layout.PaddingValues contentPadding,
            Object content, j1.s_2 composer, int changed, int defaults) {
        f1.h3_2.b(onClick, modifier, enabled, shape, colors, elevation, null, contentPadding, content, composer, changed,
                defaults);
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, border, content); R8 dropped contentPadding,
     * interactionSource and the defaults mask: enabled and every null argument are left at their defaults.
     */
    public static void plainButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            Object content, j1.s_2 composer, int changed) {
        int defaults = 4 | (shape == null ? 8 : 0) | (colors == null ? 16 : 0) | (elevation == null ? 32 : 0) | 64 | 128 | 256;
        f1.h3_2.m(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }
}
