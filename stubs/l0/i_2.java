package l0;

/**
 * Stand-in for a library class under R8's `l0.i_2` (not identified): the CompositionLocal it holds, whose
 * default value is app.player2.DefaultProviders kind 14 (null).
 */
public final class i_2 {
    public static final j1.c0_2 a = new j1.c0_2(new app.player2.DefaultProviders(14));

    private i_2() {}
}
