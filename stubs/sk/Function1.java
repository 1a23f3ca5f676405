package sk;

/** Adapter, not Kotlin itself: kotlin.jvm.functions.Function1 under the name `sk.Function1`. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
