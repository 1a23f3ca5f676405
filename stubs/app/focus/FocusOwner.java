package app.focus;

/**
 * Shell of Compose's focus owner (internal) as R8 left it in app.focus: the members that DeferredFocusAction's kind
 * 0 (Compose's focus invalidation pass, made only by NodeInvalidator, which nothing in the build makes) reads.
 */
public class FocusOwner {
    public FocusTargetNode focusedNode;
    public FocusTargetNode rootNode;

    public void releaseFocus() {
        focusedNode = null;
    }
}
