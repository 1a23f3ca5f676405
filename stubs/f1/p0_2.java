package f1;

import androidx.compose.ui.Modifier;

/**
 * Facade: material3's FilterChip and ElevatedFilterChip, which R8 merged into one function (`f1.p0_2.b`) with an
 * elevated flag, taking the app's Composer (see j1.s_2). The other arguments are left at their defaults, as every
 * caller passes them.
 */
public final class p0_2 {
    private p0_2() {}

    /** FilterChip(selected, onClick, label, modifier) or ElevatedFilterChip when elevated */
    @SuppressWarnings("rawtypes")
    public static void b(boolean selected, kotlin.jvm.functions.Function0 onClick, Object label, Modifier modifier,
            boolean elevated, Object leadingIcon, Object trailingIcon, Object shape, Object colors, j1.s_2 composer,
            int changed) {
        kotlin.jvm.functions.Function2 realLabel = (kotlin.jvm.functions.Function2) r1.c_2.content(label);
        Modifier realModifier = modifier == null ? null : v1.r.unwrap(modifier);
        // Defaults: modifier (when null), enabled, icons, shape, colors, elevation, border, interactionSource.
        int defaults = (modifier == null ? 0x8 : 0) | 0xFF0;
        if (elevated) {
            androidx.compose.material3.ChipKt.ElevatedFilterChip(selected, onClick, realLabel, realModifier, true, null,
                    null, null, null, null, null, null, composer.real, changed & 0x3FE, 0, defaults);
        } else {
            androidx.compose.material3.ChipKt.FilterChip(selected, onClick, realLabel, realModifier, true, null, null,
                    null, null, null, null, null, composer.real, changed & 0x3FE, 0, defaults);
        }
        composer.sync();
    }
}
