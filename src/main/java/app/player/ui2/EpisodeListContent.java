package app.player.ui2;

import java.util.List;

import com.ixvivan.player.models.DanmuAnimeData;
import com.ixvivan.player.models.DanmuAnimeDetailsState;

import app.player.PlayerViewModel;

/**
 * The episodes of the danmaku details page as lazy content: kind 0 fills a LazyVerticalGrid, kind 1 a LazyColumn,
 * one DanmuEpisodeContent button per episode of the details.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EpisodeListContent implements sk.k_2 {
    public final DanmuAnimeDetailsState.SuccessState state;
    public final PlayerViewModel viewModel;
    public final String source;
    public final DanmuAnimeData.Anime anime;
    public final int kind;

    public EpisodeListContent(DanmuAnimeDetailsState.SuccessState state, PlayerViewModel viewModel, String source,
            DanmuAnimeData.Anime anime, int kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.source = source;
        this.anime = anime;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        List episodes = (List) state.getData();
        kotlin.jvm.functions.Function1 noContentType = index -> null;
        if (kind == 0) {
            ((androidx.compose.foundation.lazy.grid.LazyGridScope) scope).items(episodes.size(), null, null, noContentType,
                    (kotlin.jvm.functions.Function4) r1.c_2.content(new r1.c_2(-1829012316,
                            new DanmuEpisodeContent(episodes, viewModel, source, anime, 0), true)));
        } else {
            ((androidx.compose.foundation.lazy.LazyListScope) scope).items(episodes.size(), null, noContentType,
                    (kotlin.jvm.functions.Function4) r1.c_2.content(new r1.c_2(-1310367497,
                            new DanmuEpisodeContent(episodes, viewModel, source, anime, 1), true)));
        }
        return fk.c0_2.a;
    }
}
