package u1;

/**
 * Stand-in for a library class under R8's `u1.c_2` (not identified): the CompositionLocal it holds, whose
 * default value is app.player2.DefaultProviders kind 26 (null).
 */
public final class c_2 {
    public static final j1.c0_2 a = new j1.c0_2(new app.player2.DefaultProviders(26));

    private c_2() {}
}
