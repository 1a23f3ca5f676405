/*
 * Suspended-state frame for ItemMappingCollector.emit: it keeps the resume result and label, and
 * on resume hands itself back to emit.
 */
package playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemMappingCollector owner;
    
    public ResumeEmitContinuation(ItemMappingCollector itemMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = itemMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The label's sign bit is raised before emit is called again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
