package f1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Facade: material3's DropdownMenu under R8's name `f1.q`, taking the app's Composer (see j1.s_2). The real one has
 * a mangled name (DropdownMenu-IlH_yew), called through a MethodHandle.
 */
public final class q {
    private static final MethodHandle MENU;

    static {
        try {
            MENU = MethodHandles.publicLookup().findStatic(androidx.compose.material3.AndroidMenu_androidKt.class,
                    "DropdownMenu-IlH_yew", MethodType.methodType(void.class, boolean.class,
                            kotlin.jvm.functions.Function0.class, Modifier.class, long.class,
                            androidx.compose.foundation.ScrollState.class, androidx.compose.ui.window.PopupProperties.class,
                            androidx.compose.ui.graphics.Shape.class, long.class, float.class, float.class,
                            androidx.compose.foundation.BorderStroke.class, kotlin.jvm.functions.Function3.class,
                            Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private q() {}

    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
     * tonalElevation, shadowElevation, border, content); R8 dropped border, which the defaults mask (bit 10) leaves
     * at its default. offset is a packed DpOffset, containerColor a packed Color.
     */
    public static void a(boolean expanded, kotlin.jvm.functions.Function0 onDismissRequest, Modifier modifier,
            long offset, androidx.compose.foundation.ScrollState scrollState,
            androidx.compose.ui.window.PopupProperties properties, androidx.compose.ui.graphics.Shape shape,
            long containerColor, float tonalElevation, float shadowElevation, Object content, j1.s_2 composer,
            int changed, int defaults) {
        try {
            MENU.invokeExact(expanded, onDismissRequest, (androidx.compose.ui.Modifier) (modifier == null ? null : v1.r.unwrap(modifier)), offset,
                    scrollState, properties, shape, containerColor, tonalElevation, shadowElevation,
                    (androidx.compose.foundation.BorderStroke) null,
                    (kotlin.jvm.functions.Function3) r1.c_2.content(content), composer.real, changed, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        composer.sync();
    }

    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding,
     * interactionSource); R8 dropped the icons and interactionSource, which the defaults mask leaves at their defaults.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Object text, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.material3.MenuItemColors colors, androidx.compose.foundation.layout.PaddingValues contentPadding,
            j1.s_2 composer, int changed, int defaults) {
        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(
                (kotlin.jvm.functions.Function2) r1.c_2.content(text), onClick,
                modifier == null ? null : v1.r.unwrap(modifier), null, null, enabled, colors, contentPadding, null,
                composer.real, changed, defaults);
        composer.sync();
    }
}
