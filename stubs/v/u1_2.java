package v;

/** Plain stand-in for compose-animation's shared state observer (internal) under R8's `v.u1_2`: the lazy observer `b` and its change callback `a`. */
public final class u1_2 {
    public static final Object a = new Object();
    public static final kotlin.Lazy b = kotlin.LazyKt.lazy(t1.v_2::new);

    private u1_2() {}
}
