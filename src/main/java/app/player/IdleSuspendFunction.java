package app.player;

public final class IdleSuspendFunction extends lk.i_2 implements sk.r {
    public IdleSuspendFunction(jk.c_2 continuation) {
        super(6, continuation);
    }

    /**
     * Completes without suspending; the result is always fk.c0_2.a.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        kk.a_2 coroutineSingletons = kk.a_2.COROUTINE_SUSPENDED;
        vd.e_2.c0(obj);
        return fk.c0_2.a;
    }
}
