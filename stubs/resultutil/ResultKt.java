package resultutil;

/** Adapter, not Kotlin itself: kotlin.ResultKt's throwOnFailure under the class name androidx.lifecycle.l0_2 gives it. */
public final class ResultKt {
    private ResultKt() {}

    /** throwOnFailure(result) */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
