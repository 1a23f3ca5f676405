package f1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Facade: material3's FloatingActionButton under R8's name `f1.d2_2`, taking the app's Composer (see j1.s_2). Its
 * name is mangled (FloatingActionButton-X-z6DiA), so it is called through a MethodHandle.
 */
public final class d2_2 {
    private static final MethodHandle FAB;

    static {
        try {
            FAB = MethodHandles.publicLookup().findStatic(FloatingActionButtonKt.class, "FloatingActionButton-X-z6DiA",
                    MethodType.methodType(void.class, kotlin.jvm.functions.Function0.class, Modifier.class, Shape.class,
                            long.class, long.class, FloatingActionButtonElevation.class, MutableInteractionSource.class,
                            kotlin.jvm.functions.Function2.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private d2_2() {}

    /**
     * FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, content); R8 dropped
     * the interaction source and the defaults mask: shape, the two colours (0 = unspecified), elevation and the
     * interaction source are left at their defaults.
     */
    public static void a(kotlin.jvm.functions.Function0 onClick, Modifier modifier, Shape shape, long containerColor,
            long contentColor, FloatingActionButtonElevation elevation, Object content, j1.s_2 composer, int changed) {
        int defaults = 64 | (shape == null ? 4 : 0) | (containerColor == 0L ? 8 : 0) | (contentColor == 0L ? 16 : 0)
                | (elevation == null ? 32 : 0);
        try {
            FAB.invokeExact(onClick, (Modifier) (modifier == null ? null : v1.r.unwrap(modifier)), shape, containerColor,
                    contentColor, elevation, (MutableInteractionSource) null,
                    (kotlin.jvm.functions.Function2) r1.c_2.content(content), composer.real, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        composer.sync();
    }
}
