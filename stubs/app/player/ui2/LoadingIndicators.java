package app.player.ui2;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Facade: material3's indeterminate CircularProgressIndicator under the name the decompiled Java calls, taking the
 * app's Composer (see j1.s_2). The real one has a mangled name (CircularProgressIndicator-LxG7B9w), called through a
 * MethodHandle.
 */
public final class LoadingIndicators {
    private static final MethodHandle INDICATOR;

    static {
        try {
            INDICATOR = MethodHandles.publicLookup().findStatic(androidx.compose.material3.ProgressIndicatorKt.class,
                    "CircularProgressIndicator-LxG7B9w", MethodType.methodType(void.class, Modifier.class, long.class,
                            float.class, long.class, int.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private LoadingIndicators() {}

    /**
     * CircularProgressIndicator(modifier): color, strokeWidth, trackColor and strokeCap at their defaults (R8 dropped
     * them; the defaults mask is the real function's 0b11110).
     */
    public static void loadingIndicator(Modifier modifier, j1.s_2 composer, int changed, int unused) {
        try {
            INDICATOR.invokeExact((Modifier) (modifier == null ? null : v1.r.unwrap(modifier)), 0L, 0f, 0L, 0,
                    composer.real, changed, 30);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        composer.sync();
    }
}
