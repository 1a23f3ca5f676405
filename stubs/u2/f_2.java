package u2;

/** Stand-in for Compose ui's DelegatableNode functions (internal) under R8's merged `u2.f_2`: m = invalidateDraw, x = requireLayoutNode, i = currentValueOf. */
public final class f_2 {
    private f_2() {}

    /** invalidateDraw of a draw node (anything else is left alone) */
    public static void m(Object node) {
        if (node instanceof androidx.compose.ui.node.DrawModifierNode) {
            androidx.compose.ui.node.DrawModifierNodeKt.invalidateDraw((androidx.compose.ui.node.DrawModifierNode) node);
        }
    }

    /** currentValueOf(local) of a composition-local consumer node, as the app sees the value (see j1.c0_2.read) */
    public static Object i(Object node, j1.c0_2 local) {
        return local.read(androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(
                (androidx.compose.ui.node.CompositionLocalConsumerModifierNode) node, local.real));
    }

    /** requireLayoutNode of a pointer-input node */
    public static LayoutNode x(app.core3.k0_2 node) {
        return node.layoutNode;
    }
}
