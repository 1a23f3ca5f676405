package sk;

/** Adapter, not Kotlin itself: kotlin.jvm.functions.Function0 under R8's name `sk.a_2`; {@code a()} = invoke. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
