/*
 * Zero-argument callback that sets visibleState to false, forces the view model's speedUpActive
 * flow to false, and then applies the speed held in a shared DoubleRef. The DoubleRef's element is
 * read when a() runs, not when the object is built, so the speed applied is whatever the caller
 * last wrote there.
 */
package app.player.ui2;

import app.player.PlayerViewModel;

/**
 * Both variants do the same thing: hide, clear the speed-up flag, then restore the speed in positionRef.
 */
public final class FlagWaiter implements sk.a_2 {
    public final int variant;
    public final PlayerViewModel viewModel;
    public final kotlin.jvm.internal.Ref.DoubleRef positionRef;
    public final j1.a1 visibleState;

    public FlagWaiter(PlayerViewModel playerViewModel, kotlin.jvm.internal.Ref.DoubleRef positionRef, j1.a1 visibleState, int i) {
        this.variant = i;
        this.viewModel = playerViewModel;
        this.positionRef = positionRef;
        this.visibleState = visibleState;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.visibleState.setValue(Boolean.FALSE);
                PlayerViewModel playerViewModel = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow seekingFlow = playerViewModel.speedUpActive;
                // Atomically reset the flag to false
                Object value = seekingFlow.getValue();
                ((Boolean) value).getClass();
                // compareAndSet only succeeds if the flow still holds the value just read. If
                // another writer changed it in between, the loop rereads and tries again, so the
                // flow ends at false whatever it held before. The Boolean cast throws if the flow
                // ever holds a non-Boolean.
                while (!seekingFlow.compareAndSet(value, Boolean.FALSE)) {
                    value = seekingFlow.getValue();
                    ((Boolean) value).getClass();
                }
                // The speed is restored only after the flag is cleared.
                playerViewModel.setPlayerSpeed(this.positionRef.element);
                break;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                PlayerViewModel playerViewModel2 = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow seekingFlow2 = playerViewModel2.speedUpActive;
                Object value2 = seekingFlow2.getValue();
                ((Boolean) value2).getClass();
                while (!seekingFlow2.compareAndSet(value2, Boolean.FALSE)) {
                    value2 = seekingFlow2.getValue();
                    ((Boolean) value2).getClass();
                }
                playerViewModel2.setPlayerSpeed(this.positionRef.element);
                break;
        }
        return fk.c0_2.a;
    }
}
