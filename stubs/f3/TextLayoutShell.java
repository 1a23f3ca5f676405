package f3;

/**
 * Plain stand-in for Compose ui-text's TextLayoutResult as androidx.datastore.core.j kind 11 reads it (R8's `f3.l0_2`,
 * which the Kotlin code uses for the real class): its input a, paragraph b, size c (packed), i(start, end) = the
 * path of a range, d() = whether it overflows visually, c(offset) = the cursor rect at an offset (read by app.ui.actions.PlayerAction kind 4). Nothing in the build makes androidx.datastore.core.j kind 11 (Compose foundation's text-field draw).
 */
public class TextLayoutShell {
    public k0_2 a = new k0_2();
    public p_2 b = new p_2();
    public long c;
    public boolean overflow;

    public c2.i_2 i(int start, int end) {
        return b.path(start, end);
    }

    public boolean d() {
        return overflow;
    }

    /** getCursorRect(offset) */
    public b2.c_2 c(int offset) {
        androidx.compose.ui.geometry.Rect rect = b.real.getCursorRect(offset);
        return new b2.c_2(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }
}
