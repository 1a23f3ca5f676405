/*
 * Holds the resume result and state label for MediaSourceCollector.emit while it is suspended, and
 * re-enters emit when resumed.
 */
package playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaSourceCollector owner;
    
    public FlowEmitContinuation(MediaSourceCollector mediaSourceCollector, Continuation completion) {
        super(completion);
        this.owner = mediaSourceCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the label with its sign bit before emit reads this frame again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
