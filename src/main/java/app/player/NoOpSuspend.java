/*
 * A four-argument suspend callback that ignores its flag, media item and list and finishes at once
 * with Unit. d builds a fresh instance on the given continuation, runs its body once without
 * suspending, and returns Unit.
 */
package app.player;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import playback.MediaItemInfo;

public final class NoOpSuspend extends SuspendLambda implements sk.p_2 {
    @Override
    public final Object d(Object flag, Object item, Object list, Object continuation) {
        ((Boolean)flag).getClass();
        MediaItemInfo mediaItem = (MediaItemInfo)item;
        List items = (List)list;
        Continuation cont = (Continuation)continuation;
        // Arity 4 matches the flag, item, list and continuation that d receives.
        NoOpSuspend suspend = new NoOpSuspend(4, cont);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, so d returns Unit whatever the body yields.
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        vd.e_2.c0(value);
        return Unit.INSTANCE;
    }

    public NoOpSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
