/*
 * Focus modifier that accepts Enableable objects through register.
 */
package app.focus;

public interface EnableableRegistrar extends u2.FocusModifier {
    void register(Enableable enableable);
}
