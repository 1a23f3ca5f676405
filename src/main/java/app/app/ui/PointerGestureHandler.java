/*
 * Starts tap detection on the given PointerInputScope and suspends until
 * PointerGestures.detectTaps finishes. Three callbacks are passed to it: a TapStateHandler for
 * focus, visible state and the blink coroutine, a DelayedToggle over the interaction source and
 * visible state, and a CallbackDispatcher that runs onTap. The variant only decides the variant
 * numbers those callbacks get: 0 gives 0, 0 and 0, any other value gives 1, 1 and 2. If detectTaps
 * suspends, its suspension marker is returned as is; otherwise Unit is returned.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import focus.FocusRequester;

import kotlin.jvm.functions.Function0;

import gestures.PointerGestures;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final FocusRequester focusManager;
    public final CoroutineScope coroutineScope;
    /**
     * The same MutableState is handed to both TapStateHandler and DelayedToggle, so they read and
     * write one shared value.
     */
    public final MutableState visibleState;
    /**
     * Handed to TapStateHandler, which gives it to BlinkLoop, and to CallbackDispatcher, which
     * calls it directly.
     */
    public final Function0 onTap;
    public final MutableInteractionSource dragState;
    public final int variant;

    public PointerGestureHandler(FocusRequester focusManager, CoroutineScope coroutineScope, MutableState visibleState, Function0 onTap, MutableInteractionSource dragState, int variant) {
        this.variant = variant;
        this.focusManager = focusManager;
        this.coroutineScope = coroutineScope;
        this.visibleState = visibleState;
        this.onTap = onTap;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Unit unit;
        switch (this.variant) {
            case 0:
                Object result = PointerGestures.detectTaps(pointerInputScope, null, new TapStateHandler(this.focusManager, this.coroutineScope, this.visibleState, this.onTap, 0), new DelayedToggle(this.dragState, this.visibleState, null, 0), new CallbackDispatcher(this.onTap, 0), continuation, 1);
                // The suspension marker has to be returned unchanged under the
                // Continuation-passing convention; returning Unit in its place would report
                // completion before detection ends.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                unit = Unit.INSTANCE;
                return unit;
            default:
                Object result2 = PointerGestures.detectTaps(pointerInputScope, null, new TapStateHandler(this.focusManager, this.coroutineScope, this.visibleState, this.onTap, 1), new DelayedToggle(this.dragState, this.visibleState, null, 1), new CallbackDispatcher(this.onTap, 2), continuation, 1);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return result2;
        }
    }
}
