package app.player;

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
                hideSubtitleSearch(this.state);
                return fk.c0_2.a;
        }
    }

    /**
     * app.player.ui2.SubtitleUiKt.resetState (hides the online subtitle search), reached by name while that
     * panel is outside the build; without it there is no search to hide.
     */
    private static void hideSubtitleSearch(PlayerViewModel viewModel) {
        try {
            Class.forName("app.player.ui2.SubtitleUiKt").getMethod("resetState", PlayerViewModel.class).invoke(null, viewModel);
        } catch (ClassNotFoundException e) {
            // the subtitle search panel is not in this build
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
