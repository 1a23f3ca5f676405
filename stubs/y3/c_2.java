package y3;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

/** Wrapper adapter, not constraintlayout-compose itself: a horizontal anchor of a reference (top or bottom). */
public final class c_2 {
    /** The real anchor. */
    public final ConstraintLayoutBaseScope.HorizontalAnchor real;

    public c_2(ConstraintLayoutBaseScope.HorizontalAnchor real) {
        this.real = real;
    }
}
