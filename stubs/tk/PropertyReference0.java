package tk;

/**
 * Adapter, not Kotlin itself: kotlin.jvm.internal.PropertyReference0 as the base class `tk.PropertyReference0` (a
 * bound property reference); R8 moved the flags to the end of the constructor.
 */
public abstract class PropertyReference0 extends kotlin.jvm.internal.PropertyReference0 {
    protected PropertyReference0(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
