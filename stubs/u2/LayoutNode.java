package u2;

/** Shell of Compose's LayoutNode (internal): the node chain and parent that DeferredFocusAction kind 0 walks. */
public class LayoutNode {
    public com.google.android.gms.internal.measurement.bg_2 nodes;
    public LayoutNode parent;
    /** Its view configuration (b0; e = maximumFlingVelocity). */
    public Config b0 = new Config();

    /** The view configuration's fling limit. */
    public static class Config {
        public float maximumFlingVelocity = Float.MAX_VALUE;

        public float e() {
            return maximumFlingVelocity;
        }
    }

    public LayoutNode getParent() {
        return parent;
    }
}
