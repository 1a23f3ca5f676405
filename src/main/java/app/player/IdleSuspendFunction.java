/*
 * Suspend lambda of six arguments. Its invoke ignores the first five, builds a new instance on the
 * given continuation and runs invokeSuspend with Unit. invokeSuspend passes its input to vd.e_2.c0
 * and returns Unit.
 */
package app.player;

public final class IdleSuspendFunction extends lk.i_2 implements sk.r {
    public IdleSuspendFunction(kotlin.coroutines.Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object continuation) {
        return new IdleSuspendFunction((kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * Completes without suspending; the result is always Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        vd.e_2.c0(obj);
        return kotlin.Unit.INSTANCE;
    }
}
