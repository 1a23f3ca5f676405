package player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/** mpv's end-file event as a coroutine: ni.PreloadController.handleEndFile with the session's duration and position. */
public final class MpvEndFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MpvPlayerSession player;
    public final MutableStateFlow duration;
    public final MutableStateFlow position;
    public final int reason;
    public final int error;
    private int label;

    public MpvEndFileCoroutine(MpvPlayerSession player, MutableStateFlow duration, MutableStateFlow position, int reason, int error,
                                  Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.duration = duration;
        this.position = position;
        this.reason = reason;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MpvEndFileCoroutine(player, duration, position, reason, error, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MpvEndFileCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object done = new ni.PreloadController().handleEndFile(player, duration, position, reason, error, this);
                if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return done;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
