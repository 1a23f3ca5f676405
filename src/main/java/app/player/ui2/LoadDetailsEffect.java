package app.player.ui2;

import com.ixvivan.player.models.DanmuAnimeData;

import app.player.PlayerViewModel;

/**
 * The danmaku details page's load (a suspend block for LaunchedEffect): the anime's episodes from the given
 * source, which the danmu manager publishes as its details state.
 */
public final class LoadDetailsEffect implements sk.n_2 {
    public final PlayerViewModel viewModel;
    public final String source;
    public final DanmuAnimeData.Anime anime;

    public LoadDetailsEffect(PlayerViewModel viewModel, String source, DanmuAnimeData.Anime anime,
            kotlin.coroutines.Continuation completion) {
        this.viewModel = viewModel;
        this.source = source;
        this.anime = anime;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return viewModel.getDanmuManager().loadAnimeEpisodes(source, anime, (kotlin.coroutines.Continuation) continuation);
    }
}
