package tk;

/**
 * Adapter, not Kotlin itself: kotlin.jvm.internal.FunctionReferenceImpl as the base class `tk.FunctionReference`
 * (a bound function reference: DeferredFocusAction); R8 reordered its constructor's parameters.
 */
public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected FunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
