package app.player.ui2;

import app.player.PlayerViewModel;

/**
 * The controls that WeightedRowContent kind 0 lays out, under the names it calls, with its argument order: the scrolling end of the control row's first control: episodes and the next episode.
 * Each takes the app's Composer (j1.s_2) and hands the runtime's Composer to the composable in PlayerControls.kt.
 */
public final class RowControls {
    private RowControls() {}

    public static void RowLeadControl(int changed, PlayerViewModel viewModel, j1.s_2 composer, v1.r modifier) {
        PlayerControlsKt.RowLeadControl(viewModel, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }
}
