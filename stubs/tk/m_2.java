package tk;

/** Adapter, not Kotlin itself: kotlin.jvm.internal.Lambda (the base class of Kotlin lambdas) under R8's name `tk.m_2`. */
public abstract class m_2 extends kotlin.jvm.internal.Lambda<Object> {
    protected m_2(int arity) {
        super(arity);
    }
}
