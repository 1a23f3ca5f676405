package z9;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Facade: coil-compose's SubcomposeAsyncImage under R8's name `z9.q`, taking the app's Composer (see j1.s_2). The
 * real one has a mangled name (SubcomposeAsyncImage-J-FEaFM), called through a MethodHandle.
 */
public final class q {
    private static final MethodHandle IMAGE;

    static {
        try {
            IMAGE = MethodHandles.publicLookup().findStatic(coil.compose.SingletonSubcomposeAsyncImageKt.class,
                    "SubcomposeAsyncImage-J-FEaFM", MethodType.methodType(void.class, Object.class, String.class,
                            Modifier.class, kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function4.class,
                            kotlin.jvm.functions.Function4.class, kotlin.jvm.functions.Function4.class,
                            kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function1.class,
                            kotlin.jvm.functions.Function1.class, androidx.compose.ui.Alignment.class,
                            androidx.compose.ui.layout.ContentScale.class, float.class,
                            androidx.compose.ui.graphics.ColorFilter.class, int.class, boolean.class,
                            coil.compose.EqualityDelegate.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private q() {}

    /**
     * SubcomposeAsyncImage(model, contentDescription, modifier, transform, loading, success, error, onLoading,
     * onSuccess, onError, alignment, contentScale, alpha, colorFilter, filterQuality, clipToBounds,
     * modelEqualityDelegate) with model, contentDescription, modifier, loading and error given; R8 dropped the rest,
     * which the defaults mask leaves at their defaults.
     */
    public static void d(Object model, String contentDescription, Modifier modifier, Object loading, Object error,
            j1.s_2 composer, int changed, int changed1, int defaults) {
        try {
            IMAGE.invokeExact(model, contentDescription, (Modifier) (modifier == null ? null : v1.r.unwrap(modifier)),
                    (kotlin.jvm.functions.Function1) null, (kotlin.jvm.functions.Function4) r1.c_2.content(loading),
                    (kotlin.jvm.functions.Function4) null, (kotlin.jvm.functions.Function4) r1.c_2.content(error),
                    (kotlin.jvm.functions.Function1) null, (kotlin.jvm.functions.Function1) null,
                    (kotlin.jvm.functions.Function1) null, (androidx.compose.ui.Alignment) null,
                    (androidx.compose.ui.layout.ContentScale) null, 0f, (androidx.compose.ui.graphics.ColorFilter) null, 0,
                    false, (coil.compose.EqualityDelegate) null, composer.real, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        composer.sync();
    }
}
