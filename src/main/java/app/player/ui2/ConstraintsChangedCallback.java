package app.player.ui2;

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

/**
 * The helpers-changed callback of an inlined ConstraintLayout (R8 merged the copies of its two
 * layouts into one class; kind 0: the player's control row, kind 1: the overlay): flips the
 * remeasure flag that the measure policy reads and marks the constraint set dirty.
 */
public final class ConstraintsChangedCallback implements sk.a_2 {
    public final int kind;
    public final j1.a1 remeasureState;
    public final ConstraintSetForInlineDsl constraintSet;

    public ConstraintsChangedCallback(j1.a1 remeasureState, ConstraintSetForInlineDsl constraintSet, int kind) {
        this.kind = kind;
        this.remeasureState = remeasureState;
        this.constraintSet = constraintSet;
    }

    @Override
    public Object a() {
        this.remeasureState.setValue(Boolean.valueOf(!((Boolean) this.remeasureState.getValue()).booleanValue()));
        this.constraintSet.setKnownDirty(true);
        return kotlin.Unit.INSTANCE;
    }
}
