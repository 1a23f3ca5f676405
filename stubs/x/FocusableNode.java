package x;

/** Shell of Compose foundation's FocusableNode (internal): the focus target its request kind of DeferredFocusAction reads. */
public class FocusableNode {
    public app.focus.FocusTargetNode targetNode;
}
