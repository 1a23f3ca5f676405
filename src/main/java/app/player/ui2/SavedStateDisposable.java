package app.player.ui2;

import androidx.compose.foundation.ScrollState;
import app.player.PlayerViewModel;
import runtime.DisposableHandle;

/**
 * On dispose, copies the scroll position at that moment into the view model: kind 0 into
 * lastVolumeLevel, any other kind into lastBrightnessLevel. Nothing is written before disposal.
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
                int mValue = this.source.getValue();
                PlayerViewModel playerViewModel = this.target;
                playerViewModel.setLastVolumeLevel(mValue);
                break;
            default:
                int mValue2 = this.source.getValue();
                PlayerViewModel playerViewModel2 = this.target;
                playerViewModel2.setLastBrightnessLevel(mValue2);
                break;
        }
    }
}
