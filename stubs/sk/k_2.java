package sk;

/** Adapter, not Kotlin itself: kotlin.jvm.functions.Function1 under R8's name `sk.k_2`. */
public interface k_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
