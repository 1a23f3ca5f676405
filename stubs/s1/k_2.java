package s1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;

/** Adapter, not Compose itself: rememberSaveable under R8's merged name `s1.k_2`; the value form is called through a MethodHandle, as its Java signature differs from the MutableState form only by the return type. */
public final class k_2 {
    private k_2() {}

    private static final MethodHandle REMEMBER_SAVEABLE;

    static {
        try {
            REMEMBER_SAVEABLE = MethodHandles.publicLookup().findStatic(
                    androidx.compose.runtime.saveable.RememberSaveableKt.class, "rememberSaveable",
                    MethodType.methodType(Object.class, Object[].class, Saver.class, String.class,
                            kotlin.jvm.functions.Function0.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static Object remember(Object[] inputs, Saver saver, kotlin.jvm.functions.Function0 init, Composer composer,
            int changed, int defaults) {
        try {
            return (Object) REMEMBER_SAVEABLE.invokeExact(inputs, saver, (String) null, init, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** rememberSaveable(*inputs, saver = saver, init = init), the key left to its default */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object c(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, sk.a_2 init, j1.s_2 composer, int changed) {
        Object value = remember(inputs, saver, init, composer.real, changed, 4);
        composer.sync();
        return value;
    }

    /**
     * rememberSaveable(*inputs, init = init), saver and key left to their defaults. A state the app's init makes
     * (a j1.w2 wrapper) is saved as the real state and comes back wrapped.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object e(Object[] inputs, sk.a_2 init, j1.s_2 composer, int changed) {
        kotlin.jvm.functions.Function0 realInit = () -> {
            Object value = init.invoke();
            return value instanceof j1.w2 ? ((j1.w2) value).real() : value;
        };
        Object value = remember(inputs, null, realInit, composer.real, changed, 6);
        composer.sync();
        return value instanceof androidx.compose.runtime.State ? j1.w2.of((androidx.compose.runtime.State) value) : value;
    }
}
