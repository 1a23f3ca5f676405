package v1;

/**
 * Shell of Modifier.Node's internal state as R8 names it (`v1.ModifierNode`): the fields Compose's focus
 * invalidation pass (DeferredFocusAction kind 0, which nothing in the build makes) walks.
 */
public class ModifierNode {
    public boolean isAttached;
    public ModifierNode parent;
    public int kindSet;
    public int aggregateChildKindSet;
}
