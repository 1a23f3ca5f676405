package sk;

/** Adapter, not Kotlin itself: kotlin.jvm.functions.Function4 under R8's name `sk.p_2`; {@code d} = invoke. */
public interface p_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /** invoke */
    Object d(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return d(p1, p2, p3, p4);
    }
}
