package v;

/** Stand-in: a compose-animation object that R8 read as a statement around Animatable's animateTo (`v.e_2.a`); its value is never used. */
public final class e_2 {
    private e_2() {}

    public static final Object a = new Object();
}
