package bo;

/** Stand-in for a kotlinx.serialization class under R8's `bo.y0` (not identified): its instance, which app.player2.DefaultProviders kind 25 reads before building a bo.d0_2. */
public final class y0 {
    public static final y0 a = new y0();

    private y0() {}
}
