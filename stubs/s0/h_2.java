package s0;

/**
 * Stand-in for a library class under R8's `s0.h_2` (not identified): the CompositionLocal it holds, whose
 * default value is app.player2.DefaultProviders kind 22 (null).
 */
public final class h_2 {
    public static final j1.c0_2 a = new j1.c0_2(new app.player2.DefaultProviders(22));

    private h_2() {}
}
