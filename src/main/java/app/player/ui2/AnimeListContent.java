package app.player.ui2;

import java.util.List;

import com.ixvivan.player.models.DanmuAnimeData;

import androidx.navigation.NavHostController;

import app.player.PlayerViewModel;

/**
 * The danmaku search results inside the pull-to-refresh box (kind 0; a Function3 of box scope, composer and
 * changed): a LazyColumn with one row per anime, its title, which opens the anime's details on the navigation host.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AnimeListContent implements sk.o_2 {
    public final j1.w2 animes;
    public final NavHostController host;
    public final PlayerViewModel viewModel;
    public final int kind;

    public AnimeListContent(j1.w2 animes, NavHostController host, PlayerViewModel viewModel, int kind) {
        this.animes = animes;
        this.host = host;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object changedArg) {
        j1.s_2 composer = (j1.s_2) c;
        int changed = ((Integer) changedArg).intValue();
        if (!composer.R(changed & 1, (changed & 17) != 16)) {
            composer.U();
            return fk.c0_2.a;
        }
        List list = (List) animes.getValue();
        kotlin.jvm.functions.Function4 item = (itemScope, index, rowComposer, rowChanged) ->
                row((DanmuAnimeData.Anime) list.get(((Integer) index).intValue()), (j1.s_2) rowComposer);
        kotlin.jvm.functions.Function1 noContentType = index -> null;
        // Only the modifier (fill the box) is given; state, padding and the rest stay at their defaults.
        vd.e_2.b(androidx.compose.foundation.layout.d_2.c, null, null, null, null, null, false, null,
                (sk.k_2) lazyScope -> {
                    ((androidx.compose.foundation.lazy.LazyListScope) lazyScope).items(list.size(), null, noContentType,
                            (kotlin.jvm.functions.Function4) r1.c_2.content(new r1.c_2(-1561396108, item, true)));
                    return fk.c0_2.a;
                }, composer, 6, 510);
        return fk.c0_2.a;
    }

    /** One result row: the anime's title across the row, padded, a tap opening its details. */
    private Object row(DanmuAnimeData.Anime anime, j1.s_2 composer) {
        String title = anime.getAnimeTitle();
        if (title == null) {
            title = "";
        }
        v1.r modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.d(
                androidx.compose.foundation.layout.d_2.c(v1.o_2.C, 1.0F), false, null, new AnimeDetailsNavAction(host, anime),
                15), 16, 12);
        f1.m5_2.b(title, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                ((f1.q5_2) composer.j(f1.r5_2.a)).h, composer, 0, 0, 131068);
        return fk.c0_2.a;
    }
}
