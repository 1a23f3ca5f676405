/*
 * Zero-argument callbacks, each acting on the player view model through one shared state holder
 * chosen by variant. Some variants pass the state's String as a query to an anime search or a
 * subtitle search. Others write a capped number of seconds back into the state. Variants 0 and 1
 * do the same thing, as do 3 and 4.
 */
package app.player.ui2;

import app.player.PlayerViewModel;
import com.ixvivan.player.models.OnlineSubtitleProvider;

public final class PlayerActionHandler implements sk.a_2 {

    public final int variant;

    public final PlayerViewModel viewModel;

    /**
     * Holds a String for variants 0, 1, 5, 6 and above 6, and receives an Integer for variants 2
     * to 4.
     */
    public final j1.a1 state;

    public PlayerActionHandler(int variant, PlayerViewModel playerViewModel, j1.a1 state) {
        this.variant = variant;
        this.viewModel = playerViewModel;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.viewModel.getPlayer().getDanmuManager().searchAnime((String) this.state.getValue(), true);
                return fk.c0_2.a;
            case 1:
                this.viewModel.getPlayer().getDanmuManager().searchAnime((String) this.state.getValue(), true);
                return fk.c0_2.a;
            case 2:
                PlayerViewModel playerViewModel = this.viewModel;
                // Remaining seconds capped at 300: duration 1000 with position 850 gives 150, and
                // duration 3600 with position 60 gives 300.
                this.state.setValue(Integer.valueOf(Math.min(300, ((Number) playerViewModel.getPlayer().durationSeconds.getValue()).intValue() - ((Number) playerViewModel.getPlayer().positionSeconds.getValue()).intValue())));
                return fk.c0_2.a;
            case 3:
                // Elapsed seconds capped at 600: position 125 stays 125, and position 900 becomes
                // 600.
                this.state.setValue(Integer.valueOf(Math.min(600, ((Number) this.viewModel.getPlayer().positionSeconds.getValue()).intValue())));
                return fk.c0_2.a;
            case 4:
                this.state.setValue(Integer.valueOf(Math.min(600, ((Number) this.viewModel.getPlayer().positionSeconds.getValue()).intValue())));
                return fk.c0_2.a;
            case 5:
                this.viewModel.searchSubtitles(OnlineSubtitleProvider.OpenSubtitles, (String) this.state.getValue());
                return fk.c0_2.a;
            case 6:
                this.viewModel.searchSubtitles(OnlineSubtitleProvider.Assrt, (String) this.state.getValue());
                return fk.c0_2.a;
            default:
                this.viewModel.searchSubtitle((String) this.state.getValue());
                return fk.c0_2.a;
        }
    }
}
