package td;

import java.io.Closeable;

import kotlin.jvm.functions.Function0;

/** Adapter, not Kotlin itself: kotlin.LazyKt and kotlin.io.CloseableKt functions under R8's merged name `td.a_2`. */
public final class a_2 {
    private a_2() {}

    /** Velocity(x, y): two floats packed in a long (compose ui-unit's value class). */
    public static long d(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** lazy(initializer) */
    public static <T> fk.q<T> B(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new fk.q<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }

    /** closeFinally(closeable, cause) */
    public static void l(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
