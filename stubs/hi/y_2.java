package hi;

/**
 * Stand-in for a lambda class that R8 merged under `hi.y_2`; the kind made in the build's sources (1, in
 * androidx.lifecycle.j0_2 kind 6) is the suspend predicate "the subscription count is above zero".
 */
public final class y_2 implements sk.n_2 {
    private final int kind;

    public y_2(int arity, kotlin.coroutines.Continuation completion, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object count, Object continuation) {
        if (kind != 1) throw new IllegalStateException("no lambda of kind " + kind);
        return ((Number) count).intValue() > 0;
    }
}
