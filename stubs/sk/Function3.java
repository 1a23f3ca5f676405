package sk;

/** Adapter, not Kotlin itself: kotlin.jvm.functions.Function3 under the name `sk.Function3`; also R8's `sk.o_2`. */
public interface Function3 extends o_2 {
}
