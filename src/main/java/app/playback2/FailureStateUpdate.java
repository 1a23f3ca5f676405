/*
 * Reports a coroutine failure and moves the owner's details state to the failure state. invoke
 * takes three arguments and ignores the first. It builds a fresh instance that holds the Throwable
 * from the second argument and the continuation from the third, runs its body at once and returns
 * Unit. The body prints the stack trace and passes MediaUtils' message for the throwable to the
 * owner's onError callback. Only then does it replace the state flow value, so the callback always
 * runs before the state changes.
 */
package app.playback2;

import com.ixvivan.player.models.DanmuAnimeDetailsState;

import app.player.MediaUtils;

public final class FailureStateUpdate extends lk.i_2 implements sk.o_2 {
    public Throwable error;
    public final DanmuAnimeDetailsViewModel owner;

    public FailureStateUpdate(DanmuAnimeDetailsViewModel danmuRepository, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.owner = danmuRepository;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FailureStateUpdate failureStateUpdate = new FailureStateUpdate(this.owner, (kotlin.coroutines.Continuation) p3);
        failureStateUpdate.error = (Throwable) p2;
        kotlin.Unit unit = fk.c0_2.a;
        failureStateUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Throwable th = this.error;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        vd.e_2.c0(obj);
        th.printStackTrace();
        this.owner.onError.invoke(MediaUtils.getErrorMessage(th));
        // Switch the details state to failure
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.owner.getMutableUrlFlowA();
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object value;
        // Each pass rereads the current value. compareAndSet fails if another writer changed the
        // value in between, so the loop retries until the failure state is actually written.
        do {
            mutableStateFlow = stateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, DanmuAnimeDetailsState.FailureState.INSTANCE));
        return fk.c0_2.a;
    }
}
