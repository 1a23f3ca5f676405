package f1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Facade: material3's DropdownMenuContent (MenuKt) under R8's name `f1.y2`, taking the app's Composer (see j1.s_2).
 * The real one has a mangled name (DropdownMenuContent-Qj0Zi0g), called through a MethodHandle.
 */
public final class y2 {
    private static final MethodHandle CONTENT;

    static {
        try {
            CONTENT = MethodHandles.publicLookup().findStatic(androidx.compose.material3.MenuKt.class,
                    "DropdownMenuContent-Qj0Zi0g", MethodType.methodType(void.class, Modifier.class,
                            androidx.compose.animation.core.MutableTransitionState.class,
                            androidx.compose.runtime.MutableState.class, androidx.compose.foundation.ScrollState.class,
                            androidx.compose.ui.graphics.Shape.class, long.class, float.class, float.class,
                            androidx.compose.foundation.BorderStroke.class, kotlin.jvm.functions.Function3.class,
                            Composer.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private y2() {}

    /**
     * DropdownMenuContent(modifier, expandedState, transformOriginState, scrollState, shape, containerColor,
     * tonalElevation, shadowElevation, border, content); R8 dropped border (none). containerColor is a packed Color,
     * the elevations are in dp.
     */
    public static void a(Modifier modifier, androidx.compose.animation.core.MutableTransitionState expandedState,
            androidx.compose.runtime.MutableState transformOriginState, androidx.compose.foundation.ScrollState scrollState,
            androidx.compose.ui.graphics.Shape shape, long containerColor, float tonalElevation, float shadowElevation,
            Object content, j1.s_2 composer, int changed) {
        try {
            CONTENT.invokeExact((Modifier) (modifier == null ? null : v1.r.unwrap(modifier)), expandedState,
                    transformOriginState, scrollState, shape, containerColor, tonalElevation, shadowElevation,
                    (androidx.compose.foundation.BorderStroke) null,
                    (kotlin.jvm.functions.Function3) r1.c_2.content(content), composer.real, changed);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        composer.sync();
    }
}
