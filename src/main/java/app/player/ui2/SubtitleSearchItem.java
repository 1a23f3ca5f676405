package app.player.ui2;

import java.util.List;

import com.ixvivan.player.models.OnlineSubtitleSearchResult;

/**
 * One item of the online subtitle results list (the items of app.ui.actions.PlayerAction kind 3, a Function4 of
 * LazyItemScope, index, composer and changed): SubtitleUiKt.SearchResultDetails of the result at the index, whose
 * click hands the result to onItemClick.
 */
public final class SubtitleSearchItem implements kotlin.jvm.functions.Function4 {
    public final List<OnlineSubtitleSearchResult> data;
    public final sk.k_2 onItemClick;

    public SubtitleSearchItem(List<OnlineSubtitleSearchResult> data, sk.k_2 onItemClick) {
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object c, Object changedArg) {
        j1.s_2 composer = (j1.s_2) c;
        OnlineSubtitleSearchResult result = data.get(((Number) indexArg).intValue());
        // The click is remembered per result and callback, so an unchanged row can skip.
        boolean clickChanged = composer.f(result) | composer.f(onItemClick);
        Object onClick = composer.O();
        if (clickChanged || onClick == j1.n_2.a) {
            onClick = new ResultCallbackInvoker(onItemClick, result);
            composer.l0(onClick);
        }
        SubtitleUiKt.SearchResultDetails(result, (sk.a_2) onClick, composer, 0);
        return fk.c0_2.a;
    }
}
