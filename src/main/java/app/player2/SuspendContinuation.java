/*
 * Continuation for g0.x_2.b. Each resume stores the result, sets the sign bit of label, and
 * re-enters b with this object so that b can continue from the saved label and locals.
 */
package app.player2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import x.s0_2;

public final class SuspendContinuation extends ContinuationImpl {
    public s0_2 L$0;
    public lk.i_2 L$1;
    public Object result;
    public int label;
    public final g0.x_2 this$0;

    public SuspendContinuation(g0.x_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.b(null, null, this);
    }
}
