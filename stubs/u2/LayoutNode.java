package u2;

/** Shell of Compose's LayoutNode (internal): the node chain and parent that DeferredFocusAction kind 0 walks. */
public class LayoutNode {
    public com.google.android.gms.internal.measurement.bg_2 nodes;
    public LayoutNode parent;

    public LayoutNode getParent() {
        return parent;
    }
}
