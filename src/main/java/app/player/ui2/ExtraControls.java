package app.player.ui2;

import app.player.PlayerViewModel;

/**
 * The controls that WeightedRowContent kind 0 lays out, under the names it calls, with its argument order: the control row's middle: chapters, danmaku and mpv's decoding button.
 * Each takes the app's Composer (j1.s_2) and hands the runtime's Composer to the composable in PlayerControls.kt.
 */
public final class ExtraControls {
    private ExtraControls() {}

    public static void MiddleControl(int changed, PlayerViewModel viewModel, j1.s_2 composer, v1.r modifier) {
        PlayerControlsKt.MiddleControl(viewModel, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }
}
