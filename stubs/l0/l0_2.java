package l0;

/**
 * Plain stand-in for Compose foundation's LegacyTextFieldState (internal there) under R8's `l0.l0_2`: d() its layout,
 * the selection A and composition B (boxed f3.o0_2 ranges), the highlight paint y and color z, the keyboard actions x.
 * Nothing in the build makes the androidx.datastore.core.j kinds that read it.
 */
public class l0_2 {
    public f1_2 layout;
    public j1.a1 A;
    public j1.a1 B;
    public c2.g_2 y = new c2.g_2(androidx.compose.ui.graphics.AndroidPaint_androidKt.Paint());
    public long z;
    public m_2 x = new m_2();

    public f1_2 d() {
        return layout;
    }
}
