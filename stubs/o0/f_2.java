package o0;

/** Plain stand-in for Compose foundation's text context-menu separator (internal there) under R8's `o0.f_2`: the one instance b. */
public class f_2 extends b_2 {
    public static final f_2 b = new f_2();
}
