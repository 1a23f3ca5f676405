package qn;

/** Stand-in: a library object that R8 read as a statement before collectLatest (`qn.b0_2.a`); its value is never used. */
public final class b0_2 {
    private b0_2() {}

    public static final Object a = new Object();
}
