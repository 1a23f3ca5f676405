package f1;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;

/**
 * Facade: what R8 merged into `f1.h3_2` from material3 (MaterialTheme's colorScheme and typography, IconButton, HorizontalDivider, TextButton, Button),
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
                null, (kotlin.jvm.functions.Function2) r1.c_2.content(content), composer.real, changed, defaults | 0x20);
        composer.sync();
    }

    private static final java.lang.invoke.MethodHandle HORIZONTAL_DIVIDER;

    static {
        try {
            HORIZONTAL_DIVIDER = java.lang.invoke.MethodHandles.publicLookup().findStatic(
                    androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo",
                    java.lang.invoke.MethodType.methodType(void.class, androidx.compose.ui.Modifier.class, float.class,
                            long.class, androidx.compose.runtime.Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** HorizontalDivider(modifier, thickness, color); thickness in dp, color packed (mangled: called through a MethodHandle) */
    public static void f(androidx.compose.ui.Modifier modifier, float thickness, long color, j1.s_2 composer, int changed,
            int defaults) {
        try {
            HORIZONTAL_DIVIDER.invokeExact((androidx.compose.ui.Modifier) (modifier == null ? null : v1.r.unwrap(modifier)), thickness, color,
                    composer.real, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        composer.sync();
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
     * content); R8 dropped contentPadding, interactionSource and one more slot, which the defaults mask leaves at their
     * defaults.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void m(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, Object content, j1.s_2 composer, int changed,
            int defaults) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier == null ? null : v1.r.unwrap(modifier), enabled,
                shape, colors, elevation, null, null, null, (kotlin.jvm.functions.Function3) r1.c_2.content(content),
                composer.real, changed, defaults);
        composer.sync();
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content);
     * R8 dropped interactionSource, which the defaults mask leaves at its default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Object content, j1.s_2 composer,
            int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier == null ? null : v1.r.unwrap(modifier), enabled,
                shape, colors, elevation, border, contentPadding, null,
                (kotlin.jvm.functions.Function3) r1.c_2.content(content), composer.real, changed, defaults);
        composer.sync();
    }

    /** The Refresh icon: the content R8 folded into {@link #e} (MenuComposables.textContent holds the same icon). */
    private static final r1.c_2 RETRY_ICON = new r1.c_2(-814069563, (sk.n_2) (composer, changedArg) -> {
        j1.s_2 c = (j1.s_2) composer;
        int changed = (Integer) changedArg;
        if (c.R(changed & 1, (changed & 3) != 2)) {
            j2_2.b(new i2.f_2(androidx.compose.material.icons.filled.RefreshKt.getRefresh(
                    androidx.compose.material.icons.Icons.Filled.INSTANCE)), null, null, 0L, c, 48, 12);
        } else {
            c.U();
        }
        return fk.c0_2.a;
    }, false);

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content) with R8's constants folded in:
     * the content is always the Refresh icon (ErrorView's retry), and enabled, colors, interactionSource and shape
     * stay at their defaults (the arguments passed for enabled, colors and interactionSource are unused).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void e(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.material3.IconButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, j1.s_2 composer,
            int changed) {
        IconButtonKt.IconButton(onClick, modifier == null ? null : v1.r.unwrap(modifier), true, null, null, null,
                (kotlin.jvm.functions.Function2) r1.c_2.content(RETRY_ICON), composer.real, changed, 60);
        composer.sync();
    }

    private static final java.lang.invoke.MethodHandle ALERT_DIALOG;

    static {
        try {
            ALERT_DIALOG = java.lang.invoke.MethodHandles.publicLookup().findStatic(
                    androidx.compose.material3.AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
                    java.lang.invoke.MethodType.methodType(void.class, kotlin.jvm.functions.Function0.class,
                            kotlin.jvm.functions.Function2.class, androidx.compose.ui.Modifier.class,
                            kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class,
                            kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class,
                            androidx.compose.ui.graphics.Shape.class, long.class, long.class, long.class, long.class,
                            float.class, androidx.compose.ui.window.DialogProperties.class,
                            androidx.compose.runtime.Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties); R8 dropped dismissButton and
     * icon (none). Left at their defaults: modifier, shape, the four colours and the elevation, as the app's one call
     * passes them (mangled: called through a MethodHandle).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, Object confirmButton,
            androidx.compose.ui.Modifier modifier, Object title, Object text, androidx.compose.ui.graphics.Shape shape,
            long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, w3.s_2 properties, j1.s_2 composer, int changed) {
        try {
            ALERT_DIALOG.invokeExact(onDismissRequest, (kotlin.jvm.functions.Function2) r1.c_2.content(confirmButton),
                    (androidx.compose.ui.Modifier) (modifier == null ? null : v1.r.unwrap(modifier)),
                    (kotlin.jvm.functions.Function2) null, (kotlin.jvm.functions.Function2) null,
                    (kotlin.jvm.functions.Function2) r1.c_2.content(title),
                    (kotlin.jvm.functions.Function2) r1.c_2.content(text), shape, containerColor, iconContentColor,
                    titleContentColor, textContentColor, tonalElevation,
                    properties == null ? null : properties.real, composer.real, changed, 0, 8092);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        composer.sync();
    }
}
