package d0;

/**
 * Restart blocks (composer, changed) that R8 merged into one class; kind selects the composable run again.
 * Written: 3, SubtitleUiKt.SubtitleOptions.
 */
public final class n_2 implements kotlin.jvm.functions.Function2 {
    private final Object first;
    private final int changed;
    private final int kind;

    public n_2(Object first, int changed, int kind) {
        this.first = first;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 3:
                app.player.ui2.SubtitleUiKt.SubtitleOptions((app.player4.PlayerViewModel2) first, (j1.s_2) composer,
                        j1.b_2.B(changed | 1));
                break;
            default:
                throw new IllegalStateException("d0.n_2 kind " + kind + " is not written yet");
        }
        return kotlin.Unit.INSTANCE;
    }
}
