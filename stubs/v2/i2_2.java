package v2;

/** Wrapper adapter: ui's ViewConfiguration as R8 names it (`v2.i2_2`), holding the real one read from LocalViewConfiguration (v2.j1_2.s). */
public final class i2_2 {
    public final androidx.compose.ui.platform.ViewConfiguration real;

    public i2_2(androidx.compose.ui.platform.ViewConfiguration real) {
        this.real = real;
    }
}
