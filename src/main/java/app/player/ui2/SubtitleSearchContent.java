/*
 * Defers a call to SubtitleUiKt.PaginationFooter with the provider, pagination and action captured
 * at construction. All three kinds run the same code with B(1), so kind does not change the
 * behaviour, and the constructor's i argument is not stored. The incoming integer is unboxed but
 * not used.
 */
package app.player.ui2;

import com.ixvivan.player.models.OnlineSubtitlePagination;
import com.ixvivan.player.models.OnlineSubtitleProvider;

public final class SubtitleSearchContent implements sk.n_2 {
    public final int kind;
    public final sk.a_2 $onAction;
    public final OnlineSubtitlePagination $pagination;
    public final OnlineSubtitleProvider $providerState;

    public SubtitleSearchContent(OnlineSubtitleProvider onlineSubtitleProvider, OnlineSubtitlePagination onlineSubtitlePagination, sk.a_2 function0, int i, int i2) {
        this.kind = i2;
        this.$providerState = onlineSubtitleProvider;
        this.$pagination = onlineSubtitlePagination;
        this.$onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                j1.s_2 composer = (j1.s_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = j1.b_2.B(1);
                // The three cases are identical, so a change to one has to be repeated in the
                // others to keep every kind behaving the same.
                SubtitleUiKt.PaginationFooter(this.$providerState, this.$pagination, this.$onAction, composer, updateChangedFlags);
                return fk.c0_2.a;
            case 1:
                j1.s_2 composer2 = (j1.s_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = j1.b_2.B(1);
                SubtitleUiKt.PaginationFooter(this.$providerState, this.$pagination, this.$onAction, composer2, updateChangedFlags2);
                return fk.c0_2.a;
            default:
                j1.s_2 composer3 = (j1.s_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = j1.b_2.B(1);
                SubtitleUiKt.PaginationFooter(this.$providerState, this.$pagination, this.$onAction, composer3, updateChangedFlags3);
                return fk.c0_2.a;
        }
    }
}
