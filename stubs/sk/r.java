package sk;

/** Adapter, not Kotlin itself: kotlin.jvm.functions.Function6 under R8's name `sk.r`. */
public interface r extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
}
