/*
 * Moves the owner's details state to the loading state when run as a two-argument coroutine block.
 * invoke calls create to get a fresh instance bound to the continuation in the second argument and
 * ignores the first. It runs the body at once and returns Unit; the body replaces the state flow
 * value without suspending.
 */
package app.playback2;

import com.ixvivan.player.models.DanmuAnimeDetailsState;

public final class LoadingStateUpdate extends lk.i_2 implements sk.n_2 {
    public final DanmuAnimeDetailsViewModel owner;

    public LoadingStateUpdate(DanmuAnimeDetailsViewModel danmuRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = danmuRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p, kotlin.coroutines.Continuation completion) {
        return new LoadingStateUpdate(this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadingStateUpdate create = (LoadingStateUpdate) create(p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = fk.c0_2.a;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        vd.e_2.c0(obj);
        // Switch the details state to loading
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.owner.getMutableUrlFlowA();
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object value;
        // compareAndSet fails if another thread wrote between the read and the write, so the loop
        // retries until the loading state has really replaced the current value.
        do {
            mutableStateFlow = stateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, DanmuAnimeDetailsState.LoadingState.INSTANCE));
        return fk.c0_2.a;
    }
}
