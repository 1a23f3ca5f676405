package u2;

/** Adapter: ComposeUiNode's companion under R8's name (`u2.k_2`); {@code B} is ComposeUiNode.Companion. */
public final class k_2 {
    private k_2() {}

    public static final Object B = androidx.compose.ui.node.ComposeUiNode.Companion;
}
