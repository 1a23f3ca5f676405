package app.playback2;

import com.ixvivan.player.models.DanmuAnimeDetailsState;

/**
 * Two-argument coroutine body that switches the owner's details state to LoadingState; its flow
 * argument is not used.
 */
public final class LoadingStateUpdate extends lk.i_2 implements sk.n_2 {
    public final DanmuRepository owner;

    public LoadingStateUpdate(DanmuRepository danmuRepository, jk.c_2 continuation) {
        super(2, continuation);
        this.owner = danmuRepository;
    }

    @Override
    public final jk.c_2 create(Object p, jk.c_2 completion) {
        return new LoadingStateUpdate(this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadingStateUpdate create = (LoadingStateUpdate) create((qn.i_2) p1, (jk.c_2) p2);
        fk.c0_2 unit = fk.c0_2.a;
        // invoke runs the body on a fresh instance and returns at once, since the body never
        // suspends.
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kk.a_2 coroutineSingletons = kk.a_2.COROUTINE_SUSPENDED;
        vd.e_2.c0(obj);
        // Switch the details state to loading
        qn.p0_2 stateFlow = this.owner.getDetailsState();
        qn.g1_2 mutableStateFlow;
        Object value;
        // Re-reads the current value and retries until g accepts the switch to LoadingState.
        do {
            mutableStateFlow = (qn.g1_2) stateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.g(value, DanmuAnimeDetailsState.LoadingState.INSTANCE));
        return fk.c0_2.a;
    }
}
