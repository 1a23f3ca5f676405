package f1;

/** Facade: material3's Checkbox under R8's name `f1.j0_2`, taking the app's Composer (see j1.s_2). */
public final class j0_2 {
    private j0_2() {}

    /**
     * Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource); R8 dropped interactionSource
     * and the defaults mask, so a null modifier or colors, and interactionSource, are left at their defaults.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, androidx.compose.material3.CheckboxColors colors, j1.s_2 composer, int changed) {
        int defaults = 32 | (modifier == null ? 4 : 0) | (colors == null ? 16 : 0);
        androidx.compose.material3.CheckboxKt.Checkbox(checked, onCheckedChange, modifier == null ? null : v1.r.unwrap(modifier),
                enabled, colors, null, composer.real, changed, defaults);
        composer.sync();
    }
}
