/*
 * Focus modifier told through onFocusStateChanged which state the focus pass assigns to it.
 */
package app.focus;

public interface FocusStateListener extends u2.FocusModifier {
    void onFocusStateChanged(FocusState focusState);
}
