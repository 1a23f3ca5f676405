package app.player.ui2;

import app.player.PlayerViewModel;

/**
 * Seeks and records the position, then clears the scrubbing flag. The flag stays set while both
 * calls run.
 */
public final class ProgressUpdater implements sk.a_2 {
    public final double position;
    public final PlayerViewModel viewModel;

    public ProgressUpdater(double d, PlayerViewModel playerViewModel) {
        this.position = d;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object a() {
        this.viewModel.seekTo(this.position);
        this.viewModel.updatePosition(this.position);
        PlayerViewModel playerViewModel = this.viewModel;
        qn.g1_2 scrubbingFlow = playerViewModel.scrubbingFlag;
        // Atomically reset the flag to false
        Object value = scrubbingFlow.getValue();
        ((Boolean) value).getClass();
        // Compare-and-set retry loop that exits only once the flag has been set false.
        while (!scrubbingFlow.g(value, Boolean.FALSE)) {
            value = scrubbingFlow.getValue();
            ((Boolean) value).getClass();
        }
        return fk.c0_2.a;
    }
}
