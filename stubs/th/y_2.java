package th;

/** Stand-in for a library class under R8's `th.y_2` (not identified): its instance, the element of app.player2.DefaultProviders kind 25's bo.d0_2. */
public final class y_2 {
    public static final y_2 a = new y_2();

    private y_2() {}
}
