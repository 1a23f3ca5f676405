/*
 * Adapts a no-argument callback to a one-argument function: the argument is discarded and onAction
 * runs. Variants 0 to 2 return Unit whatever onAction returns, variant 3 passes its result
 * through, and any other variant casts the result to Offset.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.geometry.Offset;

public final class CallbackDispatcher implements Function1 {
    public final Function0 onAction;
    public final int variant;

    public CallbackDispatcher(Function0 onAction, int variant) {
        this.variant = variant;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 1:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 2:
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 3:
                return this.onAction.invoke();
            default:
                // A result that is not an Offset makes this cast throw ClassCastException.
                return (Offset) this.onAction.invoke();
        }
    }
}
