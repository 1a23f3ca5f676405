package lambdas;

import kotlin.coroutines.Continuation;

/**
 * Adapter, not Kotlin itself: kotlin.coroutines.jvm.internal.SuspendLambda (a suspend lambda: arity and
 * completion) as the base class the sources name `lambdas.ContinuationImpl`.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }
}
