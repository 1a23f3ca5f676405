package m2;

/** Wrapper adapter: ui's KeyEvent box as R8 names it (`m2.b_2`); {@code a} = the platform KeyEvent it wraps. */
public final class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent a) {
        this.a = a;
    }
}
