package f1;

/**
 * Composable contents over a state that R8 merged into one class (a Function2 of composer and changed): 1 the
 * icon of the danmaku details' layout button (list while the grid shows, grid while the list shows); 2 the
 * search field's trailing button, which clears the keyword while it holds text.
 */
public final class n_2 implements sk.n_2 {
    private final j1.a1 state;
    private final int kind;

    public n_2(j1.a1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object c, Object changedArg) {
        j1.s_2 composer = (j1.s_2) c;
        int changed = ((Integer) changedArg).intValue();
        if (!composer.R(changed & 1, (changed & 3) != 2)) {
            composer.U();
            return fk.c0_2.a;
        }
        if (kind == 1) {
            androidx.compose.ui.graphics.vector.ImageVector vector = ((Boolean) state.getValue()).booleanValue()
                    ? androidx.compose.material.icons.filled.ViewListKt.getViewList(androidx.compose.material.icons.Icons.Filled.INSTANCE)
                    : androidx.compose.material.icons.filled.GridViewKt.getGridView(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            j2_2.b(new i2.f_2(vector), null, null, 0L, composer, 48, 12);
        } else {
            composer.a0(-1043372115);
            if (((String) state.getValue()).length() > 0) {
                Object onClear = composer.O();
                if (onClear == j1.n_2.a) {
                    onClear = (sk.a_2) () -> {
                        state.setValue("");
                        return fk.c0_2.a;
                    };
                    composer.l0(onClear);
                }
                h3_2.g((sk.a_2) onClear, null, false, null, null, new r1.c_2(-1262146911, (sk.n_2) (c2, ch) -> {
                    j1.s_2 inner = (j1.s_2) c2;
                    if (inner.R(((Integer) ch) & 1, (((Integer) ch) & 3) != 2)) {
                        j2_2.b(new i2.f_2(androidx.compose.material.icons.filled.ClearKt.getClear(androidx.compose.material.icons.Icons.Filled.INSTANCE)),
                                null, null, 0L, inner, 48, 12);
                    } else {
                        inner.U();
                    }
                    return fk.c0_2.a;
                }, false), composer, 1572864, 62);
            }
            composer.p(false);
        }
        return fk.c0_2.a;
    }
}
