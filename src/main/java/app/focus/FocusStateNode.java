/*
 * Modifier node that forwards focus-state changes to focusStateCallback. It stores the last state
 * and skips the callback when an equal state arrives again.
 */
package app.focus;

public final class FocusStateNode extends v1.ModifierNode implements FocusStateListener {
    public sk.Function1 focusStateCallback;
    public FocusState focusState;

    @Override // app.focus.FocusStateListener
    public final void onFocusStateChanged(FocusState focusState) {
        if (!tk.Intrinsics.areEqual(this.focusState, focusState)) {
            this.focusState = focusState;
            this.focusStateCallback.invoke(focusState);
        }
    }
}
