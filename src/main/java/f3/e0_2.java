package f3;

/**
 * Composable lambdas that R8 merged into one class; kind picks the body. Kind 5 is MenuComposables.textContent,
 * the content of ErrorView's retry button (a Refresh icon); made with only a changed value it is the restart
 * block of MenuComposables.EmptyResultView.
 */
public final class e0_2 implements sk.n_2 {
    private final int kind;
    private final int changed;

    public e0_2(int kind, byte unused) {
        this.kind = kind;
        this.changed = 0;
    }

    /** The restart block of MenuComposables.EmptyResultView. */
    public e0_2(int changed) {
        this.kind = -1;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        j1.s_2 c = (j1.s_2) composer;
        switch (kind) {
            case -1:
                app.ui.MenuComposables.EmptyResultView(j1.b_2.B(changed | 1), c);
                return fk.c0_2.a;
            case 5: {
                int ch = (Integer) changedArg;
                if (c.R(ch & 1, (ch & 3) != 2)) {
                    f1.j2_2.b(new i2.f_2(androidx.compose.material.icons.filled.RefreshKt.getRefresh(
                            androidx.compose.material.icons.Icons.Filled.INSTANCE)), null, null, 0L, c, 48, 12);
                } else {
                    c.U();
                }
                return fk.c0_2.a;
            }
            default:
                throw new IllegalStateException("f3.e0_2 kind " + kind + " is not written yet");
        }
    }
}
