/*
 * Forwards focus changes by type. Type 0 re-animates a ClearableInput's icon from its
 * shouldBeVisible rule. Any other type records focus on a SessionConfig and refreshes its icon
 * state.
 */
package app.listeners;

import android.view.View;

/** Focus listener that forwards focus changes to the end icon helper in {@code target}. */
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final PlaybackSource target;
    public final int type;

    public FocusChangeDispatcher(PlaybackSource target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (type) {
            case 0:
                ClearableInput field = (ClearableInput) target;
                field.animateIcon(field.shouldBeVisible());
                break;
            default:
                SessionConfig config = (SessionConfig) target;
                config.editTextFocused = hasFocus;
                config.refreshIconState();

                // On focus loss the end icon is unchecked and popupDirty is cleared; gaining focus
                // leaves both as they were.
                if (!hasFocus) {
                    config.setEndIconChecked(false);
                    config.popupDirty = false;
                }
                break;
        }
    }
}
