/*
 * Continuation state for a suspended LeaseGate.withLease call. On resumption it stores the result,
 * sets the top bit of label and re-enters withLease with a null block and itself.
 */
package player;

import app.compat.LeaseGate;

public final class MpvUpdateContinuation extends lk.c_2 {
    public sk.k_2 block;
    public Object result;
    public int label;
    public final LeaseGate outer;

    public MpvUpdateContinuation(LeaseGate owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.withLease(null, this);
    }
}
