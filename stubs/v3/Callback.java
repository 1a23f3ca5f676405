package v3;

/**
 * Shell of Compose's focus enter/exit callback (a {@code FocusEnterExitScope.() -> Unit} lambda class) as R8 left
 * it under {@code v3.Callback}: the type app.focus.Enableable's setters take; nothing in the build makes one.
 */
public abstract class Callback extends tk.Lambda implements kotlin.jvm.functions.Function1<Object, Object> {
    protected Callback() {
        super(1);
    }
}
