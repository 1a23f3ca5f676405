package d;

/**
 * Restart blocks (composer, changed) that R8 merged into one class; kind selects the composable run again.
 * Written: 2, SubtitleUiKt.SubtitleOptionsPanel.
 */
public final class t_2 implements kotlin.jvm.functions.Function2 {
    private final boolean flag;
    private final Object first;
    private final int changed;
    private final int kind;

    public t_2(boolean flag, Object first, int changed, int kind) {
        this.flag = flag;
        this.first = first;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 2:
                app.player.ui2.SubtitleUiKt.SubtitleOptionsPanel(flag, (player.MpvViewModel) first, (j1.s_2) composer,
                        j1.b_2.B(changed | 1));
                break;
            default:
                throw new IllegalStateException("d.t_2 kind " + kind + " is not written yet");
        }
        return kotlin.Unit.INSTANCE;
    }
}
