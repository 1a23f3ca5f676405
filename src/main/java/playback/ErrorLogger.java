/*
 * Handles an error by printing its stack trace and finishing with Unit, as a suspend function of
 * three arguments whose second is the Throwable and whose third is the continuation. invoke builds
 * a fresh instance for that continuation, stores the Throwable in its error field and calls
 * invokeSuspend straight away with Unit. invokeSuspend first rethrows a failed resume result, then
 * prints the stored error's trace to standard error. The eleven caseIndex branches do the same
 * work and differ only in the index they hand on, and nothing suspends, so the trace is printed
 * before invoke returns.
 */
package playback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance just before invokeSuspend reads it; a null Throwable
     * passed in makes printStackTrace throw NullPointerException.
     */
    public Throwable error;
    /**
     * Branch selector for both methods; 0 to 9 keep their own value and anything else becomes 10.
     */
    public final int caseIndex;

    /**
     * Every construction shown passes an arity of 3, matching the three arguments invoke takes.
     */
    public ErrorLogger(int arity, Continuation completion, int caseIndex) {
        super(arity, completion);
        this.caseIndex = caseIndex;
    }

    /**
     * A second argument that is not a Throwable throws ClassCastException before any instance is
     * built; null passes the cast.
     */
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (caseIndex) {
            case 0: {
                Throwable th = (Throwable) o2;
                // A new instance per call keeps error private to this call, so concurrent
                // invocations of one shared handler do not overwrite each other's Throwable.
                ErrorLogger errorLogger = new ErrorLogger(3, (Continuation) o3, 0);
                errorLogger.error = th;
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is dropped and Unit returned, which holds because
                // invokeSuspend never answers COROUTINE_SUSPENDED.
                errorLogger.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                Throwable th2 = (Throwable) o2;
                ErrorLogger errorLogger2 = new ErrorLogger(3, (Continuation) o3, 1);
                errorLogger2.error = th2;
                Unit unit2 = Unit.INSTANCE;
                errorLogger2.invokeSuspend(unit2);
                return unit2;
            }
            case 2: {
                Throwable th3 = (Throwable) o2;
                ErrorLogger errorLogger3 = new ErrorLogger(3, (Continuation) o3, 2);
                errorLogger3.error = th3;
                Unit unit3 = Unit.INSTANCE;
                errorLogger3.invokeSuspend(unit3);
                return unit3;
            }
            case 3: {
                Throwable th4 = (Throwable) o2;
                ErrorLogger errorLogger4 = new ErrorLogger(3, (Continuation) o3, 3);
                errorLogger4.error = th4;
                Unit unit4 = Unit.INSTANCE;
                errorLogger4.invokeSuspend(unit4);
                return unit4;
            }
            case 4: {
                Throwable th5 = (Throwable) o2;
                ErrorLogger errorLogger5 = new ErrorLogger(3, (Continuation) o3, 4);
                errorLogger5.error = th5;
                Unit unit5 = Unit.INSTANCE;
                errorLogger5.invokeSuspend(unit5);
                return unit5;
            }
            case 5: {
                Throwable th6 = (Throwable) o2;
                ErrorLogger errorLogger6 = new ErrorLogger(3, (Continuation) o3, 5);
                errorLogger6.error = th6;
                Unit unit6 = Unit.INSTANCE;
                errorLogger6.invokeSuspend(unit6);
                return unit6;
            }
            case 6: {
                Throwable th7 = (Throwable) o2;
                ErrorLogger errorLogger7 = new ErrorLogger(3, (Continuation) o3, 6);
                errorLogger7.error = th7;
                Unit unit7 = Unit.INSTANCE;
                errorLogger7.invokeSuspend(unit7);
                return unit7;
            }
            case 7: {
                Throwable th8 = (Throwable) o2;
                ErrorLogger errorLogger8 = new ErrorLogger(3, (Continuation) o3, 7);
                errorLogger8.error = th8;
                Unit unit8 = Unit.INSTANCE;
                errorLogger8.invokeSuspend(unit8);
                return unit8;
            }
            case 8: {
                Throwable th9 = (Throwable) o2;
                ErrorLogger errorLogger9 = new ErrorLogger(3, (Continuation) o3, 8);
                errorLogger9.error = th9;
                Unit unit9 = Unit.INSTANCE;
                errorLogger9.invokeSuspend(unit9);
                return unit9;
            }
            case 9: {
                Throwable th10 = (Throwable) o2;
                ErrorLogger errorLogger10 = new ErrorLogger(3, (Continuation) o3, 9);
                errorLogger10.error = th10;
                Unit unit10 = Unit.INSTANCE;
                errorLogger10.invokeSuspend(unit10);
                return unit10;
            }
            // Any index outside 0 to 9 lands here; for example, caseIndex 42 builds a logger with
            // index 10, whose invokeSuspend again takes the default branch.
            default: {
                Throwable th11 = (Throwable) o2;
                ErrorLogger errorLogger11 = new ErrorLogger(3, (Continuation) o3, 10);
                errorLogger11.error = th11;
                Unit unit11 = Unit.INSTANCE;
                errorLogger11.invokeSuspend(unit11);
                return unit11;
            }
        }
    }

    /**
     * All eleven branches read error and check the resume result identically, so the index has no
     * effect on the output.
     */
    public final Object invokeSuspend(Object obj) {
        Throwable th;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                th = this.error;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Throws the wrapped exception if obj is a failed Result; invoke passes Unit, so
                // on that path it never throws.
                ResultKt.throwOnFailure(obj);
                break;
            case 1:
                th = this.error;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                break;
            case 2:
                th = this.error;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                break;
            case 3:
                th = this.error;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                break;
            case 4:
                th = this.error;
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                break;
            case 5:
                th = this.error;
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                break;
            case 6:
                th = this.error;
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                break;
            case 7:
                th = this.error;
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                break;
            case 8:
                th = this.error;
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                break;
            case 9:
                th = this.error;
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                break;
            default:
                th = this.error;
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                break;
        }
        // Runs only after throwOnFailure passes, so a failed resume result is rethrown and no
        // trace is printed; output goes to System.err.
        th.printStackTrace();
        // Unit is returned right away, marking the handler complete without suspending.
        return unit;
    }
}
