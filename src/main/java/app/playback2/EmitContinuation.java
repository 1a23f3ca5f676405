/*
 * Continuation frame for ImageCollector.emit. invokeSuspend stores the resumed result, sets the
 * sign bit of label and calls emit again with a null value and this frame.
 */
package app.playback2;

public final class EmitContinuation extends lk.c_2 {

    public Object result;

    public int label;

    public final ImageCollector collector;

    public EmitContinuation(ImageCollector imageCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = imageCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
