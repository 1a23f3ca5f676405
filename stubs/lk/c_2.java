package lk;

import kotlin.coroutines.Continuation;

/** Adapter, not Kotlin itself: kotlin.coroutines.jvm.internal.ContinuationImpl under R8's name `lk.c_2`. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected c_2(Continuation completion) {
        super(completion);
    }
}
