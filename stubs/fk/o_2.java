package fk;

/**
 * Adapter, not Kotlin itself: kotlin.Result's box under R8's name `fk.o_2` ({@code C} = the value: the result,
 * or a kotlin.Result.Failure), and its static functions. Java code wraps a value in it where it hands a result on.
 */
public final class o_2 {
    /** The value: the result, or a kotlin.Result.Failure. */
    public final Object C;

    public o_2(Object value) {
        this.C = value;
    }

    /** Result.exceptionOrNull(result) */
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
