package v;

/**
 * Stand-in for a compose-animation lambda that R8 merged under `v.s0_2`: a seekable transition's run of its
 * pending animation toward a target (androidx.lifecycle.j0_2 kind 8), as a suspend () block. The animation is
 * internal to the library; this one ends the pending animation ({@code H}) at once.
 */
public final class s0_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final y0 transition;

    public s0_2(Object animation, y0 transition, Object target, kotlin.coroutines.Continuation completion) {
        this.transition = transition;
    }

    @Override
    public Object invoke(Object continuation) {
        transition.H = null;
        return kotlin.Unit.INSTANCE;
    }
}
