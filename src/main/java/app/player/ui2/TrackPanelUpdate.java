package app.player.ui2;

/** Restart block (composer, changed) of SubtitleUiKt.TrackPanel: runs it again with the same arguments. */
public final class TrackPanelUpdate implements kotlin.jvm.functions.Function2 {
    private final boolean primary;
    private final player.MpvViewModel viewModel;
    private final sk.a_2 onDismissRequest;
    private final int changed;
    /** R8 merge kind; 0 is TrackPanel. */
    private final int kind;

    public TrackPanelUpdate(boolean primary, player.MpvViewModel viewModel, sk.a_2 onDismissRequest, int changed,
            int kind) {
        this.primary = primary;
        this.viewModel = viewModel;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        SubtitleUiKt.TrackPanel(primary, viewModel, onDismissRequest, (j1.s_2) composer, j1.b_2.B(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
