package u2;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Adapter: ComposeUiNode.Companion's node factory and setters under R8's names (`u2.j`), as fields (b, f, e,
 * g, d) and, in the second naming style, as getters (a() .. e()).
 */
public final class j {
    private j() {}

    /** Constructor */
    public static final i_2 b = new i_2(ComposeUiNode.Companion.getConstructor());
    /** SetMeasurePolicy */
    public static final h_2 f = new h_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** SetResolvedCompositionLocals */
    public static final h_2 e = new h_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** SetCompositeKeyHash */
    public static final h_2 g = new h_2(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** SetModifier */
    public static final h_2 d = new h_2(ComposeUiNode.Companion.getSetModifier());

    /** Constructor */
    public static i_2 a() { return b; }
    /** SetMeasurePolicy */
    public static h_2 c() { return f; }
    /** SetResolvedCompositionLocals */
    public static h_2 e() { return e; }
    /** SetCompositeKeyHash */
    public static h_2 b() { return g; }
    /** SetModifier */
    public static h_2 d() { return d; }
}
