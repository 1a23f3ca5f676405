package u2;

/** Shell of Compose's DelegatableNode.requireLayoutNode (internal), as DeferredFocusAction kind 0 names it. */
public final class FocusManager {
    private FocusManager() {}

    public static LayoutNode requireLayoutNode(Object node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }
}
