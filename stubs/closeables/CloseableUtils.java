package closeables;

import java.io.Closeable;

/** Adapter, not Kotlin itself: kotlin.io.CloseableKt under the name the sources give it, `closeables.CloseableUtils`. */
public final class CloseableUtils {
    private CloseableUtils() {}

    /** closeFinally(closeable, cause) */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
