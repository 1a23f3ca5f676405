/*
 * Implements a property reference over a receiver. For variants 0 to 3, get reads the receiver as
 * a State and returns its value; for any other variant it returns the receiver's simple class
 * name. invoke goes through get. The reflected form comes from Reflection.factory.property0, and
 * the getter is taken from that reflected property.
 */
package app.ui.lazy;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

import androidx.compose.runtime.State;

import tk.PropertyReference0;
import tk.Reflection;

public final class StateDelegateRef extends PropertyReference0 implements KProperty0 {
    public final int variant;

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        // Variants 0 to 3 behave the same; in these cases a receiver that is not a State throws a
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return ((State) this.receiver).getValue();
            case 1:
                return ((State) this.receiver).getValue();
            case 2:
                return ((State) this.receiver).getValue();
            case 3:
                return ((State) this.receiver).getValue();
            default:
                return this.receiver.getClass().getSimpleName();
        }
    }

    @Override
    public final KCallable computeReflected() {
        return Reflection.factory.property0(this);
    }

    @Override
    public final KProperty0.Getter getGetter() {
        return ((KProperty0) getReflected()).getGetter();
    }

    /**
     * flags goes to the superclass together with the receiver, owner, name and signature; only
     * variant is kept here.
     */
    public StateDelegateRef(int flags, int variant, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.variant = variant;
    }
}
