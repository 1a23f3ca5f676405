/*
 * Coroutine body in two mirrored kinds that reacts to a pending seek count: kind 0 acts only on a
 * negative count, and kind 1 only on a positive one. When it acts, it copies the count into the
 * seekToastId holder and bumps the seekTimeMs counter by one. It then enqueues the new value in
 * seekToastQueue and hands a PulseAnimationJob on the shared slideOffset to nn.w_2.u, with 1 or 2
 * matching the kind. A zero count does nothing in either kind.
 */
package app.player.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SeekLoopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create, which invokeSuspend reads back as the coroutine scope.
     */
    public Object L$0;
    public final int kind;
    public final t1.q $seekToastQueue;
    public final j1.a1 $seekCount$delegate;
    public final j1.g1_2 $seekToastId$delegate;
    public final j1.h1_2 $seekTimeMs$delegate;
    public final androidx.compose.animation.core.Animatable $slideOffset;

    public SeekLoopCoroutine(t1.q seekToastQueue, j1.a1 seekCount, j1.g1_2 seekToastId, j1.h1_2 seekTimeMs, androidx.compose.animation.core.Animatable slideOffset, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.$seekToastQueue = seekToastQueue;
        this.$seekCount$delegate = seekCount;
        this.$seekToastId$delegate = seekToastId;
        this.$seekTimeMs$delegate = seekTimeMs;
        this.$slideOffset = slideOffset;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                androidx.compose.animation.core.Animatable slideOffset = this.$slideOffset;
                SeekLoopCoroutine seekLoopCoroutine = new SeekLoopCoroutine(this.$seekToastQueue, this.$seekCount$delegate, this.$seekToastId$delegate, this.$seekTimeMs$delegate, slideOffset, continuation, 0);
                seekLoopCoroutine.L$0 = obj;
                return seekLoopCoroutine;
            }
            default: {
                androidx.compose.animation.core.Animatable slideOffset = this.$slideOffset;
                SeekLoopCoroutine seekLoopCoroutine = new SeekLoopCoroutine(this.$seekToastQueue, this.$seekCount$delegate, this.$seekToastId$delegate, this.$seekTimeMs$delegate, slideOffset, continuation, 1);
                seekLoopCoroutine.L$0 = obj;
                return seekLoopCoroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SeekLoopCoroutine seekLoopCoroutine = (SeekLoopCoroutine) create((nn.u_2) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                seekLoopCoroutine.invokeSuspend(unit);
                return unit;
            default:
                SeekLoopCoroutine seekLoopCoroutine2 = (SeekLoopCoroutine) create((nn.u_2) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                seekLoopCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        j1.w2 seekCount = this.$seekCount$delegate;
        switch (this.kind) {
            case 0:
                nn.u_2 coroutineScope = (nn.u_2) this.L$0;
                vd.e_2.c0(obj);
                // Example: a count of -3 with seekTimeMs at 41 stores -3 as the toast id, writes
                // 42 back and enqueues 42.
                if (((Number) seekCount.getValue()).intValue() < 0) {
                    this.$seekToastId$delegate.h(((Number) seekCount.getValue()).intValue());
                    j1.h1_2 h1_ = this.$seekTimeMs$delegate;
                    h1_.h(h1_.g() + 1L);
                    long g = h1_.g();
                    this.$seekToastQueue.add(new Long(g));
                    // The job goes to nn.w_2.u with the scope taken from L$0, and 1 selects the
                    // variant used for negative counts.
                    nn.w_2.u(coroutineScope, null, new PulseAnimationJob(this.$slideOffset, null, 1), 3);
                }
                return unit;
            default:
                nn.u_2 coroutineScope2 = (nn.u_2) this.L$0;
                vd.e_2.c0(obj);
                // Mirror of kind 0 for positive counts; here the job gets 2 instead of 1.
                if (((Number) seekCount.getValue()).intValue() > 0) {
                    this.$seekToastId$delegate.h(((Number) seekCount.getValue()).intValue());
                    j1.h1_2 h1_2 = this.$seekTimeMs$delegate;
                    h1_2.h(h1_2.g() + 1L);
                    long g2 = h1_2.g();
                    this.$seekToastQueue.add(new Long(g2));
                    nn.w_2.u(coroutineScope2, null, new PulseAnimationJob(this.$slideOffset, null, 2), 3);
                }
                return unit;
        }
    }
}
