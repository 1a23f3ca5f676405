package f1;

import androidx.compose.ui.Modifier;

/**
 * Facade: material3's OutlinedTextField (String value) under R8's name `f1.h5_2`, taking the app's Composer (see
 * j1.s_2). R8 kept a slot for each argument the callers give (value, onValueChange, modifier, readOnly, placeholder,
 * leadingIcon, trailingIcon, singleLine) and some of R8's own; the rest are left at their defaults.
 */
public final class h5_2 {
    private h5_2() {}

    /** OutlinedTextField(value, onValueChange, modifier, readOnly, placeholder, leadingIcon, trailingIcon, singleLine) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean readOnly,
            Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, j1.s_2 composer, int changed) {
        // Defaults: enabled, textStyle, label, isError, visualTransformation, keyboardOptions, keyboardActions,
        // maxLines, minLines, interactionSource, shape, colors.
        int defaults = (1 << 3) | (1 << 5) | (1 << 6) | (1 << 13) | (1 << 14) | (1 << 15) | (1 << 16) | (1 << 18)
                | (1 << 19) | (1 << 20) | (1 << 21) | (1 << 22);
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange,
                modifier == null ? null : v1.r.unwrap(modifier), true, readOnly, null, null,
                (kotlin.jvm.functions.Function2) r1.c_2.content(placeholder),
                (kotlin.jvm.functions.Function2) r1.c_2.content(leadingIcon),
                (kotlin.jvm.functions.Function2) r1.c_2.content(trailingIcon),
                (kotlin.jvm.functions.Function2) r1.c_2.content(prefix),
                (kotlin.jvm.functions.Function2) r1.c_2.content(suffix),
                (kotlin.jvm.functions.Function2) r1.c_2.content(supportingText), false, null, null, null, singleLine,
                0, 0, null, null, null, composer.real, 0, 0, 0, defaults);
        composer.sync();
    }
}
