/*
 * A two-argument coroutine block that returns the activity's picture-in-picture params without
 * ever suspending. invoke builds a fresh copy through create on the given continuation and runs
 * invokeSuspend on it. Kinds 0 and 1 differ only in the kind they carry, since both branches of
 * each switch do the same work.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerSuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final BasePlayerActivity activity;

    public PlayerSuspendBlock(BasePlayerActivity activity, Continuation continuation, int kind) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                return new PlayerSuspendBlock(this.activity, continuation, 0);
            }
            default: {
                return new PlayerSuspendBlock(this.activity, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) value1;
        switch (kind) {
            case 0: {
                return ((PlayerSuspendBlock) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((PlayerSuspendBlock) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int kind = this.kind;
        BasePlayerActivity activity = this.activity;
        switch (kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                vd.e_2.c0(value);
                // The params object itself is the coroutine's result, since nothing here suspends.
                return activity.createPipParams();
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                vd.e_2.c0(value);
                return activity.createPipParams();
            }
        }
    }
}
