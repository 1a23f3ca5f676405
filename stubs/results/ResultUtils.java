package results;

/** Adapter, not Kotlin itself: kotlin.ResultKt's throwOnFailure under the class name the sources give it. */
public final class ResultUtils {
    private ResultUtils() {}

    /** throwOnFailure(result) */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
