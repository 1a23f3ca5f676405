package u2;

/** Stand-in for Compose ui's DelegatableNode functions (internal) under R8's merged `u2.f_2`: x = requireLayoutNode. */
public final class f_2 {
    private f_2() {}

    public static LayoutNode x(app.core3.k0_2 node) {
        return node.layoutNode;
    }
}
