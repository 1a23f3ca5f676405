/*
 * Runs three steps in order when invoked. First it asks the danmu manager to select the captured
 * episode for the captured query and anime, along with the current playback item. It then sets
 * that manager's source to PlaybackEngine.DANDAN with a null second argument, and finally stores
 * false in the manager's loading flow and returns Unit.
 */
package app.player.ui2;

import app.player.PlaybackEngine;
import app.player.PlayerViewModel;
import app.playback2.DanmuAnimeDetailsViewModel;
import com.ixvivan.player.models.DanmuAnimeData;
import com.ixvivan.player.models.DanmuAnimeDetailsData;
import kotlin.Unit;
import playback.MediaItemInfo;
import sk.Function0;

/**
 * Loads the details of the chosen episode, switches the source to DanDan and clears the loading flag.
 */
public final class SearchEpisodeAction implements Function0 {

    public final PlayerViewModel viewModel;
    public final String query;
    public final DanmuAnimeData.Anime anime;
    public final DanmuAnimeDetailsData.Episode episode;

    public SearchEpisodeAction(PlayerViewModel viewModel, String query, DanmuAnimeData.Anime anime, DanmuAnimeDetailsData.Episode episode) {
        this.viewModel = viewModel;
        this.query = query;
        this.anime = anime;
        this.episode = episode;
    }

    @Override
    public Object invoke() {
        DanmuAnimeDetailsViewModel controls = this.viewModel.getDanmuManager();
        // The playback flow's value is read at invoke time, not at construction, and the cast
        // throws ClassCastException if it holds anything other than a MediaItemInfo.
        controls.selectEpisode(this.query, this.anime, this.episode, (MediaItemInfo) this.viewModel.getPlaybackFlow().getValue());
        app.playback2.DanmuSourceStoreKt.setSource(this.viewModel.getDanmuManager(), PlaybackEngine.DANDAN, null);
        kotlinx.coroutines.flow.MutableStateFlow loadingFlow = this.viewModel.getDanmuManager().getLoadingStateFlow();
        // Compare-and-set loop until the flag is stored as false.
        while (true) {
            Object value = loadingFlow.getValue();
            Boolean value2 = (Boolean) value;
            // The loop repeats only if another writer changes the value between getValue and
            // compareAndSet.
            if (loadingFlow.compareAndSet(value, Boolean.FALSE)) {
                return Unit.INSTANCE;
            }
        }
    }
}
