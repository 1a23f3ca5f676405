package app.player.ui2;

/** Restart blocks (composer, changed) of SubtitleUiKt.ResultsList and DanmuScreens.trackSelector: run them again with the same arguments. */
public final class PlayerScreenUpdate implements kotlin.jvm.functions.Function2 {
    private final app.player.PlayerViewModel viewModel;
    private final v1.r modifier;
    private final int changed;
    /** R8 merge kind; 2 is trackSelector, 16 is ResultsList. */
    private final int kind;

    public PlayerScreenUpdate(app.player.PlayerViewModel viewModel, v1.r modifier, int changed, int kind) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        if (kind == 2) {
            DanmuScreens.trackSelector(j1.b_2.B(changed | 1), viewModel, (j1.s_2) composer, modifier);
            return kotlin.Unit.INSTANCE;
        }
        if (kind != 16) throw new IllegalStateException("PlayerScreenUpdate kind " + kind);
        SubtitleUiKt.ResultsList(j1.b_2.B(changed | 1), viewModel, (j1.s_2) composer, modifier);
        return kotlin.Unit.INSTANCE;
    }
}
