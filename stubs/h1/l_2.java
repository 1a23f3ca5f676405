package h1;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;

/** Facade: material3's pull-to-refresh composables under R8's name `h1.l_2`, taking the app's Composer (see j1.s_2). */
public final class l_2 {
    private l_2() {}

    /** rememberPullToRefreshState(), as an s_2 */
    public static s_2 d(j1.s_2 composer) {
        s_2 state = new s_2(PullToRefreshKt.rememberPullToRefreshState(composer.real, 0));
        composer.sync();
        return state;
    }

    /**
     * PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content); R8 dropped
     * the defaults mask: a null contentAlignment is left at its default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(boolean isRefreshing, kotlin.jvm.functions.Function0 onRefresh, androidx.compose.ui.Modifier modifier,
            s_2 state, androidx.compose.ui.Alignment contentAlignment, Object indicator, Object content, j1.s_2 composer,
            int changed) {
        PullToRefreshKt.PullToRefreshBox(isRefreshing, onRefresh, modifier == null ? null : v1.r.unwrap(modifier),
                state.real, contentAlignment, (kotlin.jvm.functions.Function3) r1.c_2.content(indicator),
                (kotlin.jvm.functions.Function3) r1.c_2.content(content), composer.real, changed,
                contentAlignment == null ? 16 : 0);
        composer.sync();
    }
}
