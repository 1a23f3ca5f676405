package player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The session's mpv event work as a coroutine: with an event id, PreloadCallback.handleNativeEvent; without
 * one (the screenshot request), PreloadCallback.runSubtitle.
 */
public final class PlaybackEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int event;
    public final MpvPlayerSession player;
    public final boolean screenshot;
    private int label;

    public PlaybackEventCollector(int event, MpvPlayerSession player, Continuation continuation) {
        super(2, continuation);
        this.event = event;
        this.player = player;
        this.screenshot = false;
    }

    public PlaybackEventCollector(MpvPlayerSession player, Continuation continuation) {
        super(2, continuation);
        this.event = -1;
        this.player = player;
        this.screenshot = true;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return screenshot ? new PlaybackEventCollector(player, continuation) : new PlaybackEventCollector(event, player, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaybackEventCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                PreloadCallback callback = new PreloadCallback(player);
                Object done = screenshot ? callback.runSubtitle(this) : callback.handleNativeEvent(event, this);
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
