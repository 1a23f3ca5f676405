package app.player.ui2;

/** Restart block (composer, changed) of SubtitleUiKt.SearchContent: runs it again with the same arguments. */
public final class SearchContentUpdate implements kotlin.jvm.functions.Function2 {
    private final app.player.PlayerViewModel viewModel;
    private final int changed;
    /** R8 merge kind; 9 is SearchContent. */
    private final int kind;

    public SearchContentUpdate(app.player.PlayerViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        if (kind != 9) throw new IllegalStateException("SearchContentUpdate kind " + kind);
        SubtitleUiKt.SearchContent(viewModel, (j1.s_2) composer, j1.b_2.B(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
