package app.result;

/** Adapter, not Kotlin itself: kotlin.ResultKt.createFailure under the name the sources call. */
public final class ResultUtils {
    private ResultUtils() {}

    /** createFailure(exception) */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
