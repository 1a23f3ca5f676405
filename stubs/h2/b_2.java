package h2;

/** Plain stand-in for Compose's Painter as R8 names it (`h2.b_2`) in Coil's painter-state transform (androidx.datastore.core.j's last kind, a library kind nothing in the build makes): it holds the real painter. */
public class b_2 {
    public final androidx.compose.ui.graphics.painter.Painter real;

    public b_2(androidx.compose.ui.graphics.painter.Painter real) {
        this.real = real;
    }
}
