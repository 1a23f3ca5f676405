/*
 * Another resumption frame for ItemMappingCollector.emit, storing the result and label across a
 * suspension and calling emit again with itself.
 */
package playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemMappingCollector owner;
    
    public SubEmitContinuation(ItemMappingCollector itemMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = itemMappingCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before handing this frame to emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
