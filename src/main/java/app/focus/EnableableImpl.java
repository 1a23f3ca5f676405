/*
 * Mutable Enableable whose setters simply write public fields. Alongside the flag and the two
 * callbacks, it has eight public FocusReference fields (next, previous, up, down, left, right,
 * start, end) that other code can assign directly.
 */
package app.focus;

public final class EnableableImpl implements Enableable {
    public boolean enabled;
    public FocusReference next;
    public FocusReference previous;
    public FocusReference up;
    public FocusReference down;
    public FocusReference left;
    public FocusReference right;
    public FocusReference start;
    public FocusReference end;
    public tk.Lambda enterCallback;
    public tk.Lambda exitCallback;

    @Override // app.focus.Enableable
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // app.focus.Enableable
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // app.focus.Enableable
    public final void setEnterCallback(v3.Callback callback) {
        this.enterCallback = callback;
    }

    @Override // app.focus.Enableable
    public final void setExitCallback(v3.Callback callback) {
        this.exitCallback = callback;
    }
}
