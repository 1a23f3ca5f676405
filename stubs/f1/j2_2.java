package f1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Facade: material3's IconKt under R8's name `f1.j2_2`, taking the app's Composer (see j1.s_2). The real
 * Icon has a mangled name (Icon-ww6aTOc) that Java cannot write, so it is called through a MethodHandle with
 * the changed word and the defaults mask as they are.
 */
public final class j2_2 {
    private j2_2() {}

    private static final MethodHandle ICON_VECTOR;
    private static final MethodHandle ICON_PAINTER;

    static {
        try {
            ICON_VECTOR = MethodHandles.publicLookup().findStatic(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc",
                    MethodType.methodType(void.class, ImageVector.class, String.class, Modifier.class, long.class,
                            Composer.class, int.class, int.class));
            ICON_PAINTER = MethodHandles.publicLookup().findStatic(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc",
                    MethodType.methodType(void.class, androidx.compose.ui.graphics.painter.Painter.class, String.class,
                            Modifier.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void b(i2.f_2 imageVector, String contentDescription, Modifier modifier, long tint, j1.s_2 composer,
            int changed, int defaults) {
        try {
            ICON_VECTOR.invokeExact(imageVector.real, contentDescription, (androidx.compose.ui.Modifier) (modifier == null ? null : v1.r.unwrap(modifier)),
                    tint, composer.real, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        composer.sync();
    }

    /** Icon(painter, contentDescription, modifier, tint) */
    public static void a(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, Modifier modifier,
            long tint, j1.s_2 composer, int changed, int defaults) {
        try {
            ICON_PAINTER.invokeExact(painter, contentDescription, (androidx.compose.ui.Modifier) (modifier == null ? null : v1.r.unwrap(modifier)),
                    tint, composer.real, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        composer.sync();
    }
}
