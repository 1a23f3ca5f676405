package l0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Plain stand-in for the two Compose text-field gesture loops that R8 named `l0.v_2` (kinds 1 and 2), which
 * mpv.MpvCoroutine kind 5 launches on a pointer scope ({@link o2.y_2}) and a text-field state ({@link s0_2}).
 * Their bodies are foundation internals that no adapter reaches; the stand-in loop ends at once.
 */
public final class v_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final o2.y_2 scope;
    public final s0_2 state;
    public final int kind;

    @SuppressWarnings("unchecked")
    public v_2(o2.y_2 scope, s0_2 state, Continuation continuation, int kind) {
        super(2, continuation);
        this.scope = scope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation create(Object value, Continuation completion) {
        return new v_2(scope, state, completion, kind);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((v_2) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
