package app.player.ui2;

/** Restart block (composer, changed) of SubtitleUiKt.ResultList: runs it again with the same arguments. */
public final class SubtitleResultsContent implements kotlin.jvm.functions.Function2 {
    private final com.ixvivan.player.models.SubtitleSearchState.SuccessState state;
    private final com.ixvivan.player.models.OnlineSubtitleProvider provider;
    private final sk.a_2 onLoadMore;
    private final sk.k_2 onSelect;
    private final int changed;
    /** Which exit of ResultList installed it (0 the empty list, 1 the normal one); both run it again alike. */
    private final int kind;

    public SubtitleResultsContent(com.ixvivan.player.models.SubtitleSearchState.SuccessState state,
            com.ixvivan.player.models.OnlineSubtitleProvider provider, sk.a_2 onLoadMore, sk.k_2 onSelect, int changed,
            int kind) {
        this.state = state;
        this.provider = provider;
        this.onLoadMore = onLoadMore;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        SubtitleUiKt.ResultList(state, provider, onLoadMore, onSelect, (j1.s_2) composer, j1.b_2.B(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
