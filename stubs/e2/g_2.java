package e2;

/** Compose's Fill draw style under R8's `e2.g_2.a`. */
public final class g_2 {
    public static final e_2 a = new e_2(androidx.compose.ui.graphics.drawscope.Fill.INSTANCE);

    private g_2() {}
}
