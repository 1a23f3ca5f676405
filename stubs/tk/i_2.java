package tk;

/**
 * Adapter, not Kotlin itself: kotlin.jvm.internal.FunctionReferenceImpl (an unbound function reference:
 * arity, owner, name, signature, flags) as the base class R8 named `tk.i_2`.
 */
public abstract class i_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
