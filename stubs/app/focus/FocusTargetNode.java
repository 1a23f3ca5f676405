package app.focus;

/**
 * Shell of Compose's focus target node (internal) as R8 left it in app.focus: the members DeferredFocusAction's
 * kind 0 and focus-request kind read; nothing in the build makes those kinds.
 */
public class FocusTargetNode extends v1.ModifierNode {
    public v1.ModifierNode node = this;
    public FocusState focusState = FocusState.Inactive;

    public void invalidateFocus() {}

    public FocusState getFocusState() {
        return focusState;
    }

    /** requestFocus(node): whether focus moved to it. */
    public static Object requestFocusOf(FocusTargetNode node) {
        if (node == null || !node.isAttached) return Boolean.FALSE;
        node.focusState = FocusState.Active;
        return Boolean.TRUE;
    }

    /** requestFocus(focusDirection) (SelectorLambda, ViewIdFilter): whether focus moved to this node. */
    public Object findByViewId(int focusDirection) {
        return requestFocusOf(this);
    }
}
