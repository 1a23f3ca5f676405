/*
 * Continuation for a suspended prepareItemPlayback call. On resume it stores the result in L$0,
 * sets the top bit of label, and calls prepareItemPlayback again with null arguments and itself.
 */
package player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final PlayerViewModel this$0;

    public ResumeContinuation(PlayerViewModel playerViewModel, Continuation $completion) {
        super($completion);
        this.this$0 = playerViewModel;
    }

    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.prepareItemPlayback(null, null, null, null, this);
    }
}
