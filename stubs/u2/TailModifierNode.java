package u2;

/** Shell of Compose's NodeChain tail node (internal), as DeferredFocusAction kind 0 names it. */
public class TailModifierNode extends v1.ModifierNode {
}
