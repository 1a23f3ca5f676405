/*
 * Contract for an on/off flag, with enter and exit callback setters that do nothing unless
 * overridden.
 */
package app.focus;

public interface Enableable {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    default void setEnterCallback(v3.Callback callback) {
    }

    default void setExitCallback(v3.Callback callback) {
    }
}
