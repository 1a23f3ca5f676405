package vd;

/** Adapter, not Kotlin itself: kotlin.ResultKt functions under the name `vd.ResultUtils`. */
public final class ResultUtils {
    private ResultUtils() {}

    /** createFailure(exception) */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** throwOnFailure(result) */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** channel.close() */
    public static boolean closeChannel(kotlinx.coroutines.channels.SendChannel<?> channel) {
        return channel.close(null);
    }

    /**
     * Stand-in under the same name for a lazy-list helper that app.ui.lazy.DeferredAction kind 12 (library code; no
     * app code makes it) calls: the visible items around the pivot; none here.
     */
    public static java.util.List<Object> getVisibleItems(j1.LazyListState state, Object key, int pivotOffset, Object extra) {
        return java.util.Collections.emptyList();
    }
}
