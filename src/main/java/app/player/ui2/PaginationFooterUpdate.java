package app.player.ui2;

/** Restart block (composer, changed) of SubtitleUiKt.PaginationFooter: runs it again with the same arguments. */
public final class PaginationFooterUpdate implements kotlin.jvm.functions.Function2 {
    private final com.ixvivan.player.models.OnlineSubtitleProvider provider;
    private final com.ixvivan.player.models.OnlineSubtitlePagination pagination;
    private final sk.a_2 onLoadMore;
    private final int changed;
    /** Which exit of PaginationFooter installed it (0, 1 early, 2 normal); all run it again alike. */
    private final int kind;

    public PaginationFooterUpdate(com.ixvivan.player.models.OnlineSubtitleProvider provider,
            com.ixvivan.player.models.OnlineSubtitlePagination pagination, sk.a_2 onLoadMore, int changed, int kind) {
        this.provider = provider;
        this.pagination = pagination;
        this.onLoadMore = onLoadMore;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        SubtitleUiKt.PaginationFooter(provider, pagination, onLoadMore, (j1.s_2) composer, j1.b_2.B(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
