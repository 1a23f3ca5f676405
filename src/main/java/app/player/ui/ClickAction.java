package app.player.ui;

/**
 * A click callback on a state, by kind. Kind 18: the decoding-type menu's dismiss, which closes the menu (its
 * expanded state becomes false).
 */
public final class ClickAction implements sk.a_2 {
    public final j1.a1 state;
    public final int kind;

    public ClickAction(j1.a1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind != 18) {
            throw new IllegalStateException("ClickAction kind " + kind + " is not written");
        }
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
