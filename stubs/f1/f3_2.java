package f1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Facade: material3's indeterminate CircularProgressIndicator under R8's name `f1.f3_2`, taking the app's Composer
 * (see j1.s_2). Its name is mangled (CircularProgressIndicator-4lLiAd8), so it is called through a MethodHandle
 * with the changed word and the defaults mask as they are.
 */
public final class f3_2 {
    private static final MethodHandle CIRCULAR;

    static {
        try {
            CIRCULAR = MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class, "CircularProgressIndicator-4lLiAd8",
                    MethodType.methodType(void.class, Modifier.class, long.class, float.class, long.class, int.class,
                            float.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private f3_2() {}

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            j1.s_2 composer, int changed, int defaults) {
        try {
            CIRCULAR.invokeExact((Modifier) (modifier == null ? null : v1.r.unwrap(modifier)), color, strokeWidth,
                    trackColor, strokeCap, gapSize, composer.real, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        composer.sync();
    }
}
