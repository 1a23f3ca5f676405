package tk;

/** Adapter, not Kotlin itself: kotlin.jvm.internal.PropertyReference1Impl under R8's name `tk.p_2`. */
public final class p_2 extends kotlin.jvm.internal.PropertyReference1Impl {
    public p_2(Class<?> owner, String name, String signature) {
        super(owner, name, signature, 1);
    }
}
