package sk;

/** Adapter, not Kotlin itself: kotlin.jvm.functions.Function3 under R8's name `sk.o_2`. */
public interface o_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
