package app.player.ui2;

import app.player.PlayerViewModel;

/**
 * The controls that WeightedRowContent kind 0 lays out, under the names it calls, with its argument order: the control row's panel pair (subtitles and audio) and its last control (aspect and settings).
 * Each takes the app's Composer (j1.s_2) and hands the runtime's Composer to the composable in PlayerControls.kt.
 */
public final class PairedControls {
    private PairedControls() {}

    public static void InnerControl(int changed, PlayerViewModel viewModel, j1.s_2 composer, v1.r modifier) {
        PlayerControlsKt.InnerControl(viewModel, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }

    public static void OuterControl(int changed, PlayerViewModel viewModel, j1.s_2 composer, v1.r modifier) {
        PlayerControlsKt.OuterControl(viewModel, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }
}
