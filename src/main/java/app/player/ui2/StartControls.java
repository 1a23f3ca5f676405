package app.player.ui2;

import app.player.PlayerViewModel;

/**
 * The controls that WeightedRowContent kind 0 lays out, under the names it calls, with its argument order: the control row's start: seek back, play/pause (focused) and seek forward.
 * Each takes the app's Composer (j1.s_2) and hands the runtime's Composer to the composable in PlayerControls.kt.
 */
public final class StartControls {
    private StartControls() {}

    public static void LeadingControl(int changed, PlayerViewModel viewModel, j1.s_2 composer, v1.r modifier) {
        PlayerControlsKt.LeadingControl(viewModel, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }

    public static void FocusedControl(int changed, PlayerViewModel viewModel, j1.s_2 composer, v1.r modifier) {
        PlayerControlsKt.FocusedControl(viewModel, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }

    public static void TrailingControl(int changed, PlayerViewModel viewModel, j1.s_2 composer, v1.r modifier) {
        PlayerControlsKt.TrailingControl(viewModel, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }
}
