package sk;

/** Adapter, not Kotlin itself: kotlin.jvm.functions.Function2 under R8's name `sk.n_2`. */
public interface n_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
