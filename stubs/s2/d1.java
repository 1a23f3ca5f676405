package s2;

/** Wrapper adapter: a measured Placeable as R8's `s2.d1`: its width {@code C} and height {@code D}. */
public final class d1 {
    public final androidx.compose.ui.layout.Placeable real;
    public final int C;
    public final int D;

    public d1(androidx.compose.ui.layout.Placeable real) {
        this.real = real;
        this.C = real.getWidth();
        this.D = real.getHeight();
    }
}
