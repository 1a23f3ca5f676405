package fk;

/** Adapter, not Kotlin itself: kotlin.Result's static functions under R8's name `fk.o_2`. */
public final class o_2 {
    private o_2() {}

    /** Result.exceptionOrNull(result) */
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
