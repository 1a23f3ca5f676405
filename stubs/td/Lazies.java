package td;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Adapter, not Kotlin itself: kotlin.LazyKt under the name the sources give it. */
public final class Lazies {
    private Lazies() {}

    /** lazy(mode, initializer) */
    public static <T> kotlin.Lazy<T> create(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }
}
