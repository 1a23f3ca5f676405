/*
 * Holds focus nodes and listeners in two sets, and queues a kind 0 DeferredFocusAction on the
 * Android owner's invalidations list to process them later. The scheduled flag stays true until
 * that action runs and clears it, so repeat calls in between add nothing.
 */
package app.focus;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterSet;

public final class NodeInvalidator {
    public final FocusOwner node;
    public final v2.AndroidOwner owner;
    public final MutableScatterSet pendingNodes;
    public boolean scheduled;
    public final MutableScatterSet targets;

    public NodeInvalidator(FocusOwner focusOwner, v2.AndroidOwner androidOwner) {
        this.node = focusOwner;
        this.owner = androidOwner;
        MutableScatterSet emptySet = s.p0_2.a;
        this.pendingNodes = new MutableScatterSet();
        this.targets = new MutableScatterSet();
    }

    public final void scheduleInvalidation() {
        if (this.scheduled) {
            return;
        }
        DeferredFocusAction deferredFocusAction = new DeferredFocusAction(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 0);
        MutableObjectList invalidations = this.owner.invalidations;
        // Besides the scheduled flag, this indexOf check keeps a second equal action from being
        // added if one is already in the list.
        if (invalidations.indexOf(deferredFocusAction) < 0) {
            invalidations.add(deferredFocusAction);
        }
        this.scheduled = true;
    }
}
