package tk;

/** Adapter, not Kotlin itself: kotlin.jvm.internal.Lambda as the base class `tk.Lambda`. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    protected Lambda(int arity) {
        super(arity);
    }
}
