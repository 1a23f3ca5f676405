package sk;

/** Adapter, not Kotlin itself: kotlin.jvm.functions.Function1 under the name `sk.Function1`; also R8's `sk.k_2`. */
public interface Function1 extends k_2 {
}
