package q3;

/** Plain stand-in for TextForegroundStyle.Unspecified (`q3.n_2`): the one instance a. */
public final class n_2 extends o_2 {
    public static final n_2 a = new n_2();

    private n_2() {}
}
