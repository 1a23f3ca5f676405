package y3;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

/**
 * Wrapper adapter, not constraintlayout-compose itself: a ConstrainedLayoutReference (a ref of a
 * constraint layout's child) as the decompiled Java reads it, by R8's fields. Unwrapped where it is
 * handed to the library ({@link g_2#a}).
 */
public final class b_2 {
    /** The real reference. */
    public final ConstrainedLayoutReference real;
    /** start */
    public final ConstraintLayoutBaseScope.VerticalAnchor c;
    /** top */
    public final c_2 d;
    /** end */
    public final ConstraintLayoutBaseScope.VerticalAnchor e;
    /** bottom */
    public final c_2 f;

    public b_2(ConstrainedLayoutReference real) {
        this.real = real;
        this.c = real.getStart();
        this.d = new c_2(real.getTop());
        this.e = real.getEnd();
        this.f = new c_2(real.getBottom());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
