package app.player.ui2;

import androidx.compose.foundation.layout.FillElement;

import com.ixvivan.player.models.OnlineSubtitlePagination;
import com.ixvivan.player.models.OnlineSubtitleProvider;

import functions.Function0;
import functions.Function1;
import functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import layout.BoxScope;
import layout.PaddingValues;
import listitems.LazyItemScope;
import lists.LazyDslKt;
import navigation.Navigator;
import app.player.PlayerViewModel;
import runtime.Composable;
import runtime.Composer;
import runtime.State;

/**
 * One Function3 class serving two composable lambdas. Kind 0 reads primary, secondary and tertiary
 * as list state, navigator and view model; any other kind reads them as provider, pagination and
 * load-more callback. The casts throw if the fields don't match the kind.
 */
public final class SubtitleListLambda implements Function3 {
    public final int kind;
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
                    Navigator navigator = (Navigator) this.secondary;
                    PlayerViewModel playerViewModel = (PlayerViewModel) this.tertiary;
                    BoxScope pullToRefreshBox = (BoxScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(pullToRefreshBox, "$this$PullToRefreshBox");
                    // The body runs unless the changed bits say nothing changed and no
                    // recomposition is forced; otherwise the whole group is skipped.
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        FillElement modifierD = androidx.compose.foundation.layout.d_2.c;
                        PaddingValues modifierA2 = androidx.compose.foundation.layout.a_2.a(0.0f, 8, 1);
                        // The content lambda is rebuilt only when one of its three captures
                        // changes or nothing is remembered yet. An unchanged list keeps the same
                        // lambda instance across recompositions.
                        boolean zF = composer.changed(lazyListState) | composer.changedInstance(navigator) | composer.changedInstance(playerViewModel);
                        Object objO = composer.rememberedValue();
                        if (zF || objO == Composable.EMPTY) {
                            objO = new androidx.datastore.core.j(lazyListState, navigator, playerViewModel, 3);
                            composer.updateRememberedValue(objO);
                        }
                        LazyDslKt.lazyColumn(modifierD, null, modifierA2, null, null, null, false, null, (Function1) objO, composer, 390, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    OnlineSubtitleProvider onlineSubtitleProvider = (OnlineSubtitleProvider) this.primary;
                    OnlineSubtitlePagination onlineSubtitlePagination = (OnlineSubtitlePagination) this.secondary;
                    Function0 onLoadMore = (Function0) this.tertiary;
                    LazyItemScope item = (LazyItemScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int iIntValue2 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                        // Each lazy-list item holding this lambda shows only the pagination
                        // footer.
                        PaginationFooterKt.PaginationFooter(onlineSubtitleProvider, onlineSubtitlePagination, onLoadMore, composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
