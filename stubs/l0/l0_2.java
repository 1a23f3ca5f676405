package l0;

/**
 * Plain stand-in for Compose foundation's LegacyTextFieldState (internal; R8's `l0.l0_2`) with the members the
 * merged focus collector (app.player.ui2.StateCollector variant 1) uses: hasFocus {@code b()} and the input
 * session that l0.h0_2's s/j start and end; and those androidx.datastore.core.j's library kinds read: d() its
 * layout, the selection A and composition B (boxed f3.o0_2 ranges), the highlight paint y and color z, the
 * keyboard actions x. Nothing in the build makes one.
 */
public class l0_2 {
    public boolean hasFocus;
    public androidx.compose.ui.text.input.TextInputSession inputSession;
    public f1_2 layout;
    public j1.a1 A;
    public j1.a1 B;
    public c2.g_2 y = new c2.g_2(androidx.compose.ui.graphics.AndroidPaint_androidKt.Paint());
    public long z;
    public m_2 x = new m_2();
    /** The text delegate (style, density, font resolver). */
    public textfield.TextDelegate textDelegate;
    /** The edit processor d and the value and IME action callbacks v and w that ActionLambda kind 4 starts input with. */
    public u0.i_2 d;
    public m_2 v;
    public m_2 w;

    /** hasFocus */
    public boolean b() {
        return hasFocus;
    }

    public f1_2 d() {
        return layout;
    }
}
