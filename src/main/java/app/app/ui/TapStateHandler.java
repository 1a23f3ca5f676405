/*
 * Whatever argument it receives, asks the focus requester to perform with 0, sets the shared
 * visible state to true, and launches a BlinkLoop coroutine in the captured scope with onTap and
 * that state. The variant only chooses the variant number given to BlinkLoop, 0 or 1; all other
 * steps are the same.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.jobs2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TapStateHandler implements Function1 {
    public final FocusRequester focusManager;
    public final CoroutineScope coroutineScope;
    /**
     * The same MutableState instance that PointerGestureHandler also passes to DelayedToggle.
     */
    public final MutableState visibleState;
    public final Function0 onTap;
    public final int variant;

    public TapStateHandler(FocusRequester focusManager, CoroutineScope coroutineScope, MutableState visibleState, Function0 onTap, int variant) {
        this.variant = variant;
        this.focusManager = focusManager;
        this.coroutineScope = coroutineScope;
        this.visibleState = visibleState;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                this.focusManager.perform(0);
                // The state is set before the launch, so BlinkLoop is created while the state is
                // already true.
                this.visibleState.setValue(Boolean.TRUE);
                CoroutineScope launcher = this.coroutineScope;
                BlinkLoop launch = new BlinkLoop(this.onTap, this.visibleState, null, 0);
                // Every call launches a fresh BlinkLoop; nothing here cancels one launched by an
                // earlier call.
                CoroutineLauncher.launch(launcher, null, launch, 3);
                break;
            default:
                this.focusManager.perform(0);
                this.visibleState.setValue(Boolean.TRUE);
                CoroutineScope launcher2 = this.coroutineScope;
                BlinkLoop launch2 = new BlinkLoop(this.onTap, this.visibleState, null, 1);
                CoroutineLauncher.launch(launcher2, null, launch2, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
