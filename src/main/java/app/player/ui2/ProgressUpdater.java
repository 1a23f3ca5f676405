package app.player.ui2;

import app.player.PlayerViewModel;

/**
 * Sets the player speed and saves it in the config, then hides the speed list (castingActive). The flag stays set while both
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
        this.viewModel.setPlayerSpeed(this.position);
        this.viewModel.setPlaybackSpeed(this.position);
        PlayerViewModel playerViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow scrubbingFlow = playerViewModel.castingActive;
        // Atomically reset the flag to false
        Object value = scrubbingFlow.getValue();
        ((Boolean) value).getClass();
        // Compare-and-set retry loop that exits only once the flag has been set false.
        while (!scrubbingFlow.compareAndSet(value, Boolean.FALSE)) {
            value = scrubbingFlow.getValue();
            ((Boolean) value).getClass();
        }
        return fk.c0_2.a;
    }
}
