package y;

/** Plain stand-in for Compose foundation's context-menu separator component (internal there) under R8's `y.b_2`: the instance a. */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {}
}
