/*
 * Wraps a two-argument suspend lambda that takes a File and hands it to
 * PlayerViewModel.addSubtitle. One class serves two lambdas, told apart by label: 0 passes false
 * as the second argument, and any other value passes true. invoke builds a fresh instance through
 * create and runs invokeSuspend at once, so no step suspends.
 */
package player;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import vd.ResultUtils;

public final class CacheFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the object given to create. invokeSuspend casts it back to File, so a non-File value
     * set through create fails there with ClassCastException.
     */
    public Object L$0;
    public final int label;
    public final PlayerViewModel this$0;

    public CacheFileCoroutine(PlayerViewModel playerViewModel, Continuation $completion, int i) {
        super(2, $completion);
        this.label = i;
        this.this$0 = playerViewModel;
    }

    public final Object invokeSuspend(Object $result) {
        switch (this.label) {
            case 0:
                File file = (File) this.L$0;
                Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure($result);
                this.this$0.addSubtitle(file, false);
                return Unit.INSTANCE;
            default:
                File file2 = (File) this.L$0;
                Object coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure($result);
                this.this$0.addSubtitle(file2, true);
                return Unit.INSTANCE;
        }
    }

    /**
     * Each new instance keeps the variant. Label 0 yields 0 and any other label yields 1, so a
     * label of 5 becomes 1 and still selects the true branch.
     */
    public final Continuation create(Object obj, Continuation<?> continuation) {
        switch (this.label) {
            case 0:
                CacheFileCoroutine cacheFileCoroutine = new CacheFileCoroutine(this.this$0, continuation, 0);
                cacheFileCoroutine.L$0 = obj;
                return cacheFileCoroutine;
            default:
                CacheFileCoroutine cacheFileCoroutine2 = new CacheFileCoroutine(this.this$0, continuation, 1);
                cacheFileCoroutine2.L$0 = obj;
                return cacheFileCoroutine2;
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                return ((CacheFileCoroutine) create((File) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CacheFileCoroutine) create((File) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
