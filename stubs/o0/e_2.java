package o0;

/** Plain stand-in for Compose foundation's text context-menu item keys (internal there) under R8's `o0.e_2`: cut a, copy b, paste c, select all d. */
public final class e_2 {
    public static final Object a = new Object();
    public static final Object b = new Object();
    public static final Object c = new Object();
    public static final Object d = new Object();

    private e_2() {}
}
