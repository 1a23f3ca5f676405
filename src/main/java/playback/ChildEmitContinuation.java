/*
 * Resumption frame for ItemMappingCollector.emit, keeping the resume result and a state label
 * between suspension and resume.
 */
package playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChildEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemMappingCollector owner;
    
    public ChildEmitContinuation(ItemMappingCollector itemMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = itemMappingCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's sign bit before re-entering emit with this frame, so the flag is in
        // place when emit reads the label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
