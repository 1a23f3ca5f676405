/*
 * Coroutine body that, once created with a scope, hands three blocks to nn.w_2.u on that scope:
 * b3.c_2 with aniOffsetY and offset, PulseAnimationJob with aniShake, and androidx.lifecycle.i0_2
 * with thirdTarget and onDone. invokeSuspend has no suspension point of its own and returns
 * fk.c0_2.a right after the third call. onDone is reachable only through the third block.
 */
package app.player.ui2;

public final class ScopeLaunchLambda extends lk.i_2 implements sk.n_2 {
    public final androidx.compose.animation.core.Animatable state;
    public final float offset;
    public final androidx.compose.animation.core.Animatable firstTarget;
    public final androidx.compose.animation.core.Animatable thirdTarget;
    public final sk.a_2 onDone;
    public Object scope;

    public ScopeLaunchLambda(androidx.compose.animation.core.Animatable aniOffsetY, float offset, androidx.compose.animation.core.Animatable aniShake, androidx.compose.animation.core.Animatable thirdTarget, sk.a_2 onDone, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = aniOffsetY;
        this.offset = offset;
        this.firstTarget = aniShake;
        this.thirdTarget = thirdTarget;
        this.onDone = onDone;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ScopeLaunchLambda scopeLaunchLambda = new ScopeLaunchLambda(this.state, this.offset, this.firstTarget, this.thirdTarget, this.onDone, continuation);
        // invokeSuspend reads scope, so it must be set on the new instance before that runs; an
        // instance built by the constructor alone has scope null.
        scopeLaunchLambda.scope = obj;
        return scopeLaunchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, discards what invokeSuspend returns,
        // and always returns unit.
        ScopeLaunchLambda scopeLaunchLambda = (ScopeLaunchLambda) create((nn.u_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = fk.c0_2.a;
        scopeLaunchLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        nn.u_2 coroutineScope = (nn.u_2) this.scope;
        Object coroutineSingletons = kk.a_2.COROUTINE_SUSPENDED;
        vd.e_2.c0(obj);
        androidx.compose.animation.core.Animatable aniOffsetY = this.state;
        float f = this.offset;
        nn.w_2.u(coroutineScope, null, new b3.c_2(aniOffsetY, f, null, 2), 3);
        androidx.compose.animation.core.Animatable aniShake = this.firstTarget;
        nn.w_2.u(coroutineScope, null, new PulseAnimationJob(aniShake, null, 0), 3);
        nn.w_2.u(coroutineScope, null, new androidx.lifecycle.i0_2(this.thirdTarget, this.onDone, null, 12), 3);
        return fk.c0_2.a;
    }
}
