/*
 * Called with a FocusEvent, it continues a focus search from root, but only while target is still
 * the owner's focused node. Kind 0 searches with a FocusTargetNode payload through
 * FocusSearchHelper.search. Any other kind searches from a b2.FocusNode payload through
 * searchFromNode. Both pass mode and the MultiplexLambda callback through unchanged.
 */
package app.focus;

public final class FocusSearchLambda extends tk.Lambda implements sk.Function1 {
    public final int kind;
    public final FocusTargetNode target;
    public final FocusTargetNode root;
    public final Object payload;
    public final int mode;
    public final MultiplexLambda callback;

    public FocusSearchLambda(FocusTargetNode target, FocusTargetNode root, Object payload, int mode, MultiplexLambda callback, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.root = root;
        this.payload = payload;
        this.mode = mode;
        this.callback = callback;
    }

    @Override // sk.Function1
    public final Object invoke(final Object obj) {
        switch (this.kind) {
            case 0: {
                s2.FocusEvent focusEvent = (s2.FocusEvent) obj;
                FocusTargetNode focusedNode = ((FocusOwner) ((v2.AndroidOwner) u2.FocusManager.requireOwner(this.root)).getFocusOwner()).focusedNode;
                // If focus has moved away from target before this runs, the search is skipped and
                // TRUE is returned.
                if (this.target != focusedNode) {
                    return Boolean.TRUE;
                }
                boolean found = FocusSearchHelper.search(this.root, (FocusTargetNode) this.payload, this.mode, this.callback);
                Boolean valueOf = Boolean.valueOf(found);
                // The result is returned when the search succeeded or the event is not active; a
                // failed search during an active event yields null instead of FALSE.
                if (found || !focusEvent.isActive()) {
                    return valueOf;
                }
                return null;
            }
            default: {
                s2.FocusEvent focusEvent2 = (s2.FocusEvent) obj;
                FocusTargetNode focusedNode2 = ((FocusOwner) ((v2.AndroidOwner) u2.FocusManager.requireOwner(this.root)).getFocusOwner()).focusedNode;
                if (this.target != focusedNode2) {
                    return Boolean.TRUE;
                }
                // The checks are the same as in kind 0, but this helper takes its arguments in the
                // order mode, callback, root, node.
                b2.FocusNode focusNode = (b2.FocusNode) this.payload;
                boolean searchFromNode = FocusSearchHelper.searchFromNode(this.mode, this.callback, this.root, focusNode);
                Boolean valueOf = Boolean.valueOf(searchFromNode);
                if (searchFromNode || !focusEvent2.isActive()) {
                    return valueOf;
                }
                return null;
            }
        }
    }
}
