package app.focus;

/** Shell of Compose's FocusStateImpl (internal) as R8 left it in app.focus (DeferredFocusAction kind 0). */
public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
