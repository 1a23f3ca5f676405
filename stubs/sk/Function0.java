package sk;

/**
 * Adapter, not Kotlin itself: kotlin.jvm.functions.Function0 under the name `sk.Function0`. Its implementers are
 * also R8's `sk.a_2` (callers cast them to it), whose {@code a()} is their invoke.
 */
public interface Function0 extends a_2 {
    @Override
    default Object a() {
        return invoke();
    }
}
