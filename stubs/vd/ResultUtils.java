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
}
