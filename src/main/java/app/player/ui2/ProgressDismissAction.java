/*
 * No-argument action whose behaviour depends on kind. Kinds 0 and 1 run the same code: they read a
 * Boolean state, stop playback when it is true and pause it otherwise. Any other kind reads the
 * state as an OnlineSubtitleDownloadProgress. Only when that value is null does it hide the
 * overlay and set subtitleSearchVisible to FALSE.
 */
package app.player.ui2;

import com.ixvivan.player.models.OnlineSubtitleDownloadProgress;

import app.player.PlayerViewModel;

public final class ProgressDismissAction implements sk.a_2 {
    public final int kind;
    /**
     * Its value type depends on kind: Boolean for kinds 0 and 1, and a download progress for the
     * others. The constructor accepts any mutable state, so the caller must match the two.
     */
    public final j1.w2 $state;
    public final PlayerViewModel $model;

    public ProgressDismissAction(int i, PlayerViewModel playerViewModel, j1.a1 mutableState) {
        this.kind = i;
        this.$model = playerViewModel;
        this.$state = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                if (((Boolean) this.$state.getValue()).booleanValue()) {
                    this.$model.stopPlayback();
                } else {
                    this.$model.pausePlayback();
                }
                return fk.c0_2.a;
            case 1:
                if (((Boolean) this.$state.getValue()).booleanValue()) {
                    this.$model.stopPlayback();
                } else {
                    this.$model.pausePlayback();
                }
                return fk.c0_2.a;
            default:
                // While the progress value is non-null, this kind does nothing at all.
                if (((OnlineSubtitleDownloadProgress) this.$state.getValue()) == null) {
                    PlayerViewModel playerViewModel = this.$model;
                    playerViewModel.hideOverlay();
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = playerViewModel.subtitleSearchVisible;
                    // The compare-and-set loop retries until FALSE is written over the value it
                    // last read.
                    do {
                    } while (!stateFlow.compareAndSet(stateFlow.getValue(), Boolean.FALSE));
                }
                return fk.c0_2.a;
        }
    }
}
