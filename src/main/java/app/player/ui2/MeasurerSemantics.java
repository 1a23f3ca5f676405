package app.player.ui2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.ToolingUtilsKt;

/**
 * The semantics block of an inlined ConstraintLayout (R8 merged the copies of its two layouts into
 * one class; kind 0: the player's control row, kind 1: the overlay): gives the measurer to tooling
 * as the layout's design info provider.
 */
public final class MeasurerSemantics implements sk.k_2 {
    public final int kind;
    public final y3.l_2 measurer;

    public MeasurerSemantics(y3.l_2 measurer, int kind) {
        this.kind = kind;
        this.measurer = measurer;
    }

    @Override
    public Object invoke(Object receiver) {
        ToolingUtilsKt.setDesignInfoProvider((SemanticsPropertyReceiver) receiver, this.measurer);
        return kotlin.Unit.INSTANCE;
    }
}
