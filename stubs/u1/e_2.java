package u1;

/**
 * Stand-in for a library class under R8's `u1.e_2` (not identified): the CompositionLocal it holds, whose
 * default value is app.player2.DefaultProviders kind 27 (null).
 */
public final class e_2 {
    public static final j1.c0_2 a = new j1.c0_2(new app.player2.DefaultProviders(27));

    private e_2() {}
}
