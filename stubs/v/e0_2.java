package v;

/**
 * Stand-in for a compose-animation lambda that R8 merged under `v.e0_2`: the suspend predicate "the duration
 * scale is above zero" (androidx.lifecycle.j0_2 kind 11 waits on it).
 */
public final class e0_2 implements sk.n_2 {
    public e0_2(int arity, kotlin.coroutines.Continuation completion) {
    }

    @Override
    public Object invoke(Object scale, Object continuation) {
        return ((Number) scale).floatValue() > 0.0f;
    }
}
