package e2;

/** Adapter: Compose's DrawStyle as R8 names it (`e2.e_2`), holding the real one. */
public class e_2 {
    public final androidx.compose.ui.graphics.drawscope.DrawStyle real;

    public e_2(androidx.compose.ui.graphics.drawscope.DrawStyle real) {
        this.real = real;
    }
}
