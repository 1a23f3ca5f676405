/*
 * Constraint block that ties three edges of the receiving ConstrainScope to the parent and to the
 * stored refs, sets a percentage dimension, and records a horizontal bias of zero.
 */
package app.player.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChainBiasConstraint implements Function1 {
    public final y3.b_2 refs;
    public final boolean $isHalf;

    public ChainBiasConstraint(y3.b_2 chainRefs, boolean z) {
        this.refs = chainRefs;
        this.$isHalf = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        y3.ConstrainScope scope = (y3.ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        o8.w_2 start = scope.d;
        y3.b_2 parent = scope.c;
        o8.w_2.U(start, parent.c, 0.0F, 6);
        o8.w_2.U(scope.f, parent.e, 0.0F, 6);
        p4.h_2.h(scope.g, this.refs.d, 0.0F, 6);
        // When isHalf is true this gives 0.5 * 100, so the string is "50.0%"; when false it is
        // "100.0%".
        float f = this.$isHalf ? 0.5F : 1.0F;
        scope.a(new y3.j(f * 100.0F + "%"));
        // The check is made on the constant 0.0, so hBias 0 is written every time.
        if (!Float.isNaN(0.0F)) {
            scope.b.put("hBias", new androidx.constraintlayout.core.parser.CLNumber(0.0F));
        }
        return Unit.INSTANCE;
    }
}
