package sk;

/** Adapter, not Kotlin itself: kotlin.jvm.functions.Function2 under the name `sk.Function2`; also R8's `sk.n_2`. */
public interface Function2 extends n_2 {
}
