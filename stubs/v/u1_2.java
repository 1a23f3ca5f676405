package v;

/** Plain stand-in for compose-animation's shared state observer (internal) under R8's `v.u1_2`: the lazy observer `b` and its change callback `a`. */
public final class u1_2 {
    public static final Object a = new Object();
    public static final kotlin.Lazy b = kotlin.LazyKt.lazy(t1.v_2::new);

    private u1_2() {}

    /** Crossfade's body (WeightedRowContent kind 1, which no app code builds): createTransitionAnimation, a stand-in. */
    public static o1_2 c(r1_2 transition, Object initial, Object target, y_2 spec, w1_2 converter, j1.s_2 composer, int changed) {
        throw new UnsupportedOperationException("v.u1_2.c is a stand-in");
    }
}
