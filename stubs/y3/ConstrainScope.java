package y3;

import androidx.constraintlayout.core.parser.CLObject;

/**
 * Wrapper adapter, not constraintlayout-compose itself: its ConstrainScope (the receiver of a
 * {@code constrainAs} block) as the decompiled Java reads it, by R8's fields. The real scope is
 * wrapped where a block is handed to the library ({@link g_2#a}).
 */
public final class ConstrainScope {
    /** The real scope. */
    public final androidx.constraintlayout.compose.ConstrainScope real;
    /** containerObject */
    public final CLObject b;
    /** parent */
    public final b_2 c;
    /** start */
    public final o8.w_2 d;
    /** top */
    public final p4.h_2 e;
    /** end */
    public final o8.w_2 f;
    /** bottom */
    public final p4.h_2 g;

    public ConstrainScope(androidx.constraintlayout.compose.ConstrainScope real) {
        this.real = real;
        this.b = real.getContainerObject$constraintlayout_compose_release();
        this.c = new b_2(real.getParent());
        this.d = new o8.w_2(real.getStart());
        this.e = new p4.h_2(real.getTop());
        this.f = new o8.w_2(real.getEnd());
        this.g = new p4.h_2(real.getBottom());
    }

    /** width = dimension */
    public void a(j dimension) {
        real.setWidth(dimension.real());
    }
}
