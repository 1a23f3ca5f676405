/*
 * A measure result with zero width and height that returns gk.w_2.C from b() and does nothing in
 * c().
 */
package app.player2;

import java.util.Map;

import s2.s0_2;

public final class EmptyMeasureResult implements s0_2 {
    @Override
    public final Map b() {
        return gk.w_2.C;
    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final int getWidth() {
        return 0;
    }

    @Override
    public final void c() {
    }
}
