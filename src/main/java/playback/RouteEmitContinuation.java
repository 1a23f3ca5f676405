/*
 * Saves the resume result and label for a suspended SessionListener.emit, and re-enters emit with
 * itself once resumed.
 */
package playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionListener owner;
    
    public RouteEmitContinuation(SessionListener sessionListener, Continuation continuation) {
        super(continuation);
        this.owner = sessionListener;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the label by setting its sign bit ahead of the re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
