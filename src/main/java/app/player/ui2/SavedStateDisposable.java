package app.player.ui2;

import gestures.ScrollState;
import app.player.PlayerViewModel;
import runtime.DisposableHandle;

/**
 * On dispose, copies the scroll position at that moment into the view model: kind 0 into
 * lastVolume, any other kind into pendingVolumeLevel. Nothing is written before disposal.
 */
public final class SavedStateDisposable implements DisposableHandle {
    public final int kind;
    public final PlayerViewModel target;
    public final ScrollState source;

    public SavedStateDisposable(PlayerViewModel playerViewModel, ScrollState scrollState, int i) {
        this.kind = i;
        this.target = playerViewModel;
        this.source = scrollState;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                int mValue = this.source.valueState.getIntValue();
                PlayerViewModel playerViewModel = this.target;
                playerViewModel.lastVolume = mValue;
                break;
            default:
                int mValue2 = this.source.valueState.getIntValue();
                PlayerViewModel playerViewModel2 = this.target;
                playerViewModel2.pendingVolumeLevel = mValue2;
                break;
        }
    }
}
