package o8;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.VerticalAnchorable;

/**
 * Wrapper adapter, not constraintlayout-compose itself: a VerticalAnchorable of a ConstrainScope
 * (start or end) under R8's name, with R8's static form of its linkTo.
 */
public final class w_2 {
    /** The real anchorable. */
    public final VerticalAnchorable real;

    public w_2(VerticalAnchorable real) {
        this.real = real;
    }

    /** linkTo$default(anchor, margin, goneMargin): bit 2 of defaults = margin left at 0 dp; goneMargin is 0 dp. */
    public static void U(w_2 anchorable, ConstraintLayoutBaseScope.VerticalAnchor anchor, float margin, int defaults) {
        y3.AnchorLinks.link(anchorable.real, anchor, (defaults & 2) != 0 ? 0.0f : margin);
    }
}
