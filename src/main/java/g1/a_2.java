package g1;

/**
 * Composable lambdas that R8 merged into one class; kind picks the body. Kinds 2 and 3 are the button labels of
 * MenuComposables.DurationPickerDialog (MenuComposables.popupContent and itemContent, a RowScope's content): 2 the
 * dismiss button's "Cancel", 3 the confirm button's "OK", in the app's locale (LocaleUtils).
 */
public final class a_2 implements sk.o_2 {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        j1.s_2 c = (j1.s_2) composer;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 2:
            case 3:
                if (c.R(changed & 1, (changed & 17) != 16)) {
                    int label = kind == 2 ? android.R.string.cancel : android.R.string.ok;
                    f1.m5_2.b(app.ui.LocaleUtils.getFormattedString(label, new Object[0], c), null, 0L, 0L, 0L, null,
                            0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
                } else {
                    c.U();
                }
                return fk.c0_2.a;
            default:
                throw new IllegalStateException("g1.a_2 kind " + kind + " is not written yet");
        }
    }
}
