/*
 * Flow collector whose behaviour is picked by mode. Mode 0 clears the player's retry count and the
 * view model's error and stall counts on each emitted value, and any other mode resets subtitle UI
 * state; the emitted value itself is ignored in both cases.
 */
package app.player;

import app.player.ui2.SubtitleUiKt;

public final class PlaybackFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int mode;
    public final PlayerViewModel state;

    public PlaybackFlowCollector(PlayerViewModel playerViewModel, int i) {
        this.mode = i;
        this.state = playerViewModel;
    }

    @Override
    public final Object emit(final Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                PlayerViewModel viewModel = this.state;
                viewModel.getPlayer().retryCount = 0;
                viewModel.errorCount = 0;
                viewModel.stallCount = 0;
                return fk.c0_2.a;
            default:
                SubtitleUiKt.resetState(this.state);
                return fk.c0_2.a;
        }
    }
}
