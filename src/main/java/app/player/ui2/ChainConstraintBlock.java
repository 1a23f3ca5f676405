/*
 * Constraint block that links one side of the element to the parent with a margin of 8, and links
 * another edge to the parent; isStart picks which side gets the margin.
 */
package app.player.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChainConstraintBlock implements Function1 {
    public final boolean $isStart;

    public ChainConstraintBlock(boolean z) {
        this.$isStart = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        y3.ConstrainScope scope = (y3.ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        y3.b_2 parent = scope.c;
        // True pairs scope.f with parent.e; false pairs scope.d with parent.c.
        if (this.$isStart) {
            o8.w_2.U(scope.f, parent.e, 8, 4);
        } else {
            o8.w_2.U(scope.d, parent.c, 8, 4);
        }
        p4.h_2.h(scope.g, parent.f, 0.0F, 6);
        return Unit.INSTANCE;
    }
}
