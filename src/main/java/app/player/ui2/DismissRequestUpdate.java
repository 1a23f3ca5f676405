package app.player.ui2;

/** Restart block (composer, changed) of SubtitleUiKt.SubtitleDialog: runs it again with the same arguments. */
public final class DismissRequestUpdate implements kotlin.jvm.functions.Function2 {
    private final v1.r modifier;
    private final app.player.PlayerViewModel viewModel;
    private final sk.a_2 onDismissRequest;
    private final int changed;
    /** R8 merge kind; 9 is SubtitleDialog. */
    private final int kind;

    public DismissRequestUpdate(v1.r modifier, app.player.PlayerViewModel viewModel, sk.a_2 onDismissRequest,
            int changed, int kind) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        if (kind != 9) throw new IllegalStateException("DismissRequestUpdate kind " + kind);
        SubtitleUiKt.SubtitleDialog(j1.b_2.B(changed | 1), viewModel, (j1.s_2) composer, onDismissRequest, modifier);
        return kotlin.Unit.INSTANCE;
    }
}
