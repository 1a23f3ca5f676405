package k3;

/** Adapter: Compose's OffsetMapping as R8 names it (`k3.p_2`): b = originalToTransformed. */
public class p_2 {
    public final androidx.compose.ui.text.input.OffsetMapping real;

    public p_2(androidx.compose.ui.text.input.OffsetMapping real) {
        this.real = real;
    }

    public int b(int offset) {
        return real.originalToTransformed(offset);
    }
}
