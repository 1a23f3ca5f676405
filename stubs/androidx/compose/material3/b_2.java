package androidx.compose.material3;

import androidx.compose.ui.Modifier;

/** Facade: material3's Switch under R8's name `b_2`, taking the app's Composer (see j1.s_2). */
public final class b_2 {
    private b_2() {}

    /**
     * Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource); R8 dropped
     * interactionSource, which the defaults mask (bit 6) leaves at its default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Modifier modifier,
            boolean enabled, SwitchColors colors, j1.s_2 composer, int changed, int defaults) {
        SwitchKt.Switch(checked, onCheckedChange, modifier == null ? null : v1.r.unwrap(modifier), null, enabled,
                colors, null, composer.real, changed, defaults);
        composer.sync();
    }
}
