package td;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Adapter, not Kotlin itself: kotlin.LazyKt functions under R8's name `td.a_2`. */
public final class a_2 {
    private a_2() {}

    /** lazy(initializer) */
    public static <T> Lazy<T> B(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
