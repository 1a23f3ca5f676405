package sk;

/** Adapter, not Kotlin itself: kotlin.jvm.functions.Function0 under the name `sk.Function0`. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
