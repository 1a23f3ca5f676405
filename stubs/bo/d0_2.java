package bo;

/** Stand-in for a kotlinx.serialization class under R8's `bo.d0_2` (not identified): holds the element it is made for (app.player2.DefaultProviders kind 25). */
public final class d0_2 {
    public final Object element;

    public d0_2(Object element) {
        this.element = element;
    }
}
