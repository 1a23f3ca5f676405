/*
 * Groups five suspend handlers of three arguments in one class, chosen by caseIndex, none of which
 * suspends. invoke casts its arguments to the types its case expects. It then builds a fresh
 * instance with arity 3, the caller's continuation and the same index, and runs that instance's
 * invokeSuspend at once with Unit. invokeSuspend only rethrows a failed resume result, so each
 * call finishes before invoke returns, answering Unit or, for case 1, Boolean.FALSE.
 */
package playback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

import androidx.compose.foundation.gestures.PressGestureScope;

public final class CatchSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in both invoke and invokeSuspend; 0 to 3 have their own cases, and any
     * other value takes default, whose fresh instance carries index 4.
     */
    public final int caseIndex;

    public CatchSuspendLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.caseIndex = i2;
    }

    /**
     * The casts act as type checks: an argument of another type throws ClassCastException before
     * the fresh instance is built.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                FlowCollector collector = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                Continuation continuation = (Continuation) obj3;
                CatchSuspendLambda catchSuspendLambda = new CatchSuspendLambda(3, continuation, 0);
                Unit unit = Unit.INSTANCE;
                catchSuspendLambda.invokeSuspend(unit);
                return unit;
            // The first argument must be a Number; its int value is read and dropped, and this
            // branch answers Boolean.FALSE rather than Unit.
            case 1:
                ((Number) obj).intValue();
                Throwable th1 = (Throwable) obj2;
                Continuation continuation1 = (Continuation) obj3;
                CatchSuspendLambda catchSuspendLambda1 = new CatchSuspendLambda(3, continuation1, 1);
                catchSuspendLambda1.invokeSuspend(Unit.INSTANCE);
                return Boolean.FALSE;
            case 2:
                nn.u_2 scope = (nn.u_2) obj;
                long position = ((b2.b_2) obj2).a;
                Continuation continuation2 = (Continuation) obj3;
                CatchSuspendLambda catchSuspendLambda2 = new CatchSuspendLambda(3, continuation2, 2);
                Unit unit2 = Unit.INSTANCE;
                catchSuspendLambda2.invokeSuspend(unit2);
                return unit2;
            case 3:
                nn.u_2 scope2 = (nn.u_2) obj;
                ((Number) obj2).floatValue();
                Continuation continuation3 = (Continuation) obj3;
                CatchSuspendLambda catchSuspendLambda3 = new CatchSuspendLambda(3, continuation3, 3);
                Unit unit3 = Unit.INSTANCE;
                catchSuspendLambda3.invokeSuspend(unit3);
                return unit3;
            default:
                PressGestureScope receiver = (PressGestureScope) obj;
                long position4 = ((b2.b_2) obj2).a;
                Continuation continuation4 = (Continuation) obj3;
                CatchSuspendLambda catchSuspendLambda4 = new CatchSuspendLambda(3, continuation4, 4);
                Unit unit4 = Unit.INSTANCE;
                catchSuspendLambda4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                ResultKt.throwOnFailure(obj);
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                // Matches invoke's case 1, so both paths give FALSE.
                return Boolean.FALSE;
            case 2:
                ResultKt.throwOnFailure(obj);
                break;
            case 3:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                ResultKt.throwOnFailure(obj);
                break;
        }
        // Reached by every case but 1; COROUTINE_SUSPENDED is never returned, so callers never
        // wait for a resume.
        return unit;
    }
}
