/*
 * Wraps an integer test as a two-argument coroutine function that takes a Number and a
 * Continuation and yields a Boolean. The variant stored in $maxLazyColumnCount picks the test: 0
 * checks for non-zero, and any other value checks for positive. invoke builds a fresh instance
 * through create, which copies the variant and stores the integer, then runs invokeSuspend at
 * once, so the result comes back without suspending.
 */
package app.player.ui2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lambdas.ContinuationImpl;
import results.ResultUtils;

public final class BoolCoroutine extends ContinuationImpl implements Function2 {
    /**
     * Integer taken from the first argument by create; invokeSuspend tests only this value.
     */
    public int counter;
    public final int $maxLazyColumnCount;

    public BoolCoroutine(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.$maxLazyColumnCount = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$maxLazyColumnCount) {
            case 0: {
                BoolCoroutine coroutine = new BoolCoroutine(2, continuation, 0);
                coroutine.counter = ((Number) obj).intValue();
                return coroutine;
            }
            default: {
                BoolCoroutine coroutine = new BoolCoroutine(2, continuation, 1);
                coroutine.counter = ((Number) obj).intValue();
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$maxLazyColumnCount;
        // Casting the first argument to Number means a non-numeric argument throws
        // ClassCastException before any instance is made.
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((BoolCoroutine) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BoolCoroutine) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.$maxLazyColumnCount;
        switch (i) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // For example a counter of -3 gives true here but false in the other variant, and
                // 0 gives false in both.
                return Boolean.valueOf(this.counter != 0);
            default:
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(counter > 0);
        }
    }
}
