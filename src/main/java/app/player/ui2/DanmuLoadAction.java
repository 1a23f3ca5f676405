/*
 * Applies a chosen anime episode as the danmu source for the current player, then closes the danmu
 * search. On invoke it passes the keyword, anime, episode and current playback item to
 * selectEpisode, switches the source to DANDAN with a null extra argument, and sets
 * danmuSearchVisible to false.
 */
package app.player.ui2;

import app.player.PlayerViewModel;
import app.player.PlaybackEngine;
import app.playback2.DanmuAnimeDetailsViewModel;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import sk.Function0;
import playback.MediaItemInfo;

import com.ixvivan.player.models.DanmuAnimeData;
import com.ixvivan.player.models.DanmuAnimeDetailsData;

public final class DanmuLoadAction implements Function0 {
    public final PlayerViewModel playerState;
    public final String keyword;
    public final DanmuAnimeData.Anime anime;
    public final DanmuAnimeDetailsData.Episode episode;

    public DanmuLoadAction(PlayerViewModel playerViewModel, String str, DanmuAnimeData.Anime anime, DanmuAnimeDetailsData.Episode episode) {
        this.playerState = playerViewModel;
        this.keyword = str;
        this.anime = anime;
        this.episode = episode;
    }

    @Override
    public final Object invoke() {
        DanmuAnimeDetailsViewModel dandanplayViewModel = this.playerState.getDanmuManager();
        // The playback flow is read once here, so selectEpisode sees the item that is current at
        // the moment of the call.
        MediaItemInfo value = (MediaItemInfo) ((MutableStateFlow) this.playerState.getPlaybackFlow()).getValue();

        dandanplayViewModel.selectEpisode(this.keyword, this.anime, this.episode, value);

        app.playback2.DanmuSourceStoreKt.setSource(this.playerState.getDanmuManager(), PlaybackEngine.DANDAN, null);

        MutableStateFlow flow = this.playerState.danmuSearchVisible;
        Object current;
        // The compare-and-set loop retries if another writer changes the flag between read and
        // write; the cast throws if the stored value is not a Boolean.
        do {
            Object old = current = flow.getValue();
            ((Boolean) old).getClass();
        } while (!flow.compareAndSet(current, Boolean.FALSE));

        return Unit.INSTANCE;
    }
}
