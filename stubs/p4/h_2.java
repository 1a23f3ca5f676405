package p4;

import androidx.constraintlayout.compose.HorizontalAnchorable;

/**
 * Wrapper adapter, not constraintlayout-compose itself: a HorizontalAnchorable of a ConstrainScope
 * (top or bottom) under R8's name, with R8's static form of its linkTo.
 */
public final class h_2 {
    /** The real anchorable. */
    public final HorizontalAnchorable real;

    public h_2(HorizontalAnchorable real) {
        this.real = real;
    }

    /** linkTo$default(anchor, margin, goneMargin): bit 2 of defaults = margin left at 0 dp; goneMargin is 0 dp. */
    public static void h(h_2 anchorable, y3.c_2 anchor, float margin, int defaults) {
        y3.AnchorLinks.link(anchorable.real, anchor.real, (defaults & 2) != 0 ? 0.0f : margin);
    }
}
