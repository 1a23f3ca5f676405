package sk;

/**
 * Adapter, not Kotlin itself: kotlin.jvm.functions.Function0 under R8's name `sk.a_2`; {@code a()} = invoke. Raw, as
 * Kotlin's FunctionReference/Lambda base classes are: a Java function reference (tk.FunctionReference) can then
 * implement it.
 */
public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
