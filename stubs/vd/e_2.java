package vd;

/** Adapter, not Kotlin itself: kotlin.ResultKt functions under R8's name `vd.e_2`. */
public final class e_2 {
    private e_2() {}

    /** throwOnFailure(result) */
    public static void c0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** createFailure(exception) */
    public static Object w(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
