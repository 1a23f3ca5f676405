package u5;

/**
 * Stand-in for a library class under R8's `u5.a_2` (not identified): the CompositionLocal it holds, whose
 * default value is app.player2.DefaultProviders kind 28 (null).
 */
public final class a_2 {
    public static final j1.c0_2 a = new j1.c0_2(new app.player2.DefaultProviders(28));

    private a_2() {}
}
