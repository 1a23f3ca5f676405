/*
 * Holds content for two Compose slots, with three untyped captures whose meaning depends on kind.
 * Kind 0 is the body of a PullToRefreshBox: it casts the captures to a State, a NavHostController
 * and a PlayerViewModel, then passes a remembered builder object to vd.e_2.b. Any other kind is a
 * lazy list item that casts them to a subtitle provider, a pagination and a load-more callback,
 * then composes SubtitleUiKt.PaginationFooter.
 */
package app.player.ui2;


import com.ixvivan.player.models.OnlineSubtitlePagination;
import com.ixvivan.player.models.OnlineSubtitleProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.navigation.NavHostController;
import app.player.PlayerViewModel;
import androidx.compose.runtime.State;

public final class SubtitleListLambda implements Function3 {
    public final int kind;
    /**
     * Cast in invoke according to kind, so captures of other types fail with ClassCastException
     * only when invoked.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public SubtitleListLambda(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    State lazyListState = (State) this.primary;
                    NavHostController navigator = (NavHostController) this.secondary;
                    PlayerViewModel playerViewModel = (PlayerViewModel) this.tertiary;
                    BoxScope pullToRefreshBox = (BoxScope) obj;
                    j1.s_2 composer = (j1.s_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(pullToRefreshBox, "$this$PullToRefreshBox");
                    // R receives the low flag bit and whether the bits under mask 17 differ from
                    // 16; its result chooses between the body and U.
                    if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                        v1.r modifierD = androidx.compose.foundation.layout.d_2.c;
                        PaddingValues modifierA2 = androidx.compose.foundation.layout.a_2.a(0.0f, 8, 1);
                        // The non-short-circuit | runs all three checks; the builder is recreated
                        // only when one reports a change or the stored value is j1.n_2.a,
                        // otherwise the stored one is reused.
                        boolean zF = composer.f(lazyListState) | composer.h(navigator) | composer.h(playerViewModel);
                        Object objO = composer.O();
                        if (zF || objO == j1.n_2.a) {
                            objO = new androidx.datastore.core.j(lazyListState, navigator, playerViewModel, 3);
                            composer.l0(objO);
                        }
                        vd.e_2.b(modifierD, null, modifierA2, null, null, null, false, null, (sk.k_2) objO, composer, 390, 506);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    OnlineSubtitleProvider onlineSubtitleProvider = (OnlineSubtitleProvider) this.primary;
                    OnlineSubtitlePagination onlineSubtitlePagination = (OnlineSubtitlePagination) this.secondary;
                    // Cast to Function0 here and to sk.a_2 at the call, so the captured object
                    // must be both.
                    Function0 onLoadMore = (Function0) this.tertiary;
                    LazyItemScope item = (LazyItemScope) obj;
                    j1.s_2 composer2 = (j1.s_2) obj2;
                    int iIntValue2 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if (composer2.R(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                        SubtitleUiKt.PaginationFooter(onlineSubtitleProvider, onlineSubtitlePagination, (sk.a_2) onLoadMore, composer2, 0);
                    } else {
                        composer2.U();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
