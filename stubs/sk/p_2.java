package sk;

/** Adapter, not Kotlin itself: kotlin.jvm.functions.Function4 under R8's name `sk.p_2`. */
public interface p_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
