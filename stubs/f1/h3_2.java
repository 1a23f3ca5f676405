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
                null, (kotlin.jvm.functions.Function2) r1.c_2.content(content), composer.real, changed, defaults);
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
}
