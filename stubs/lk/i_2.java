package lk;

import kotlin.coroutines.Continuation;

/** Adapter, not Kotlin itself: kotlin.coroutines.jvm.internal.SuspendLambda under R8's name `lk.i_2`. */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected i_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
