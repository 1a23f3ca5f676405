/*
 * Applies a float read from a state holder to the j0_2 scope passed to invoke, with caseIndex
 * choosing the setters. Case 0 sends the value to both l and m and sets t from the fixed pair
 * 0.5F, 1.0F; every other index sends it to j.
 */
package app.ui;

import c2.i0_2;
import c2.j0_2;

import fk.c0_2;

import j1.w2;

public final class GraphicsLayerAlpha implements sk.k_2 {
    public final int caseIndex;
    /**
     * Read inside invoke on every call, not once at construction, so each invocation uses the
     * state's current number; the state must hold a Number or the cast fails.
     */
    public final w2 alpha;

    /**
     * The one-argument form always builds case 0.
     */
    public GraphicsLayerAlpha(w2 state) {
        this.caseIndex = 0;
        this.alpha = state;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = c0_2.a;
        w2 state = this.alpha;
        switch (this.caseIndex) {
            case 0:
                j0_2 graphicsLayerScope = (j0_2) obj;
                graphicsLayerScope.l(((Number) state.getValue()).floatValue());
                graphicsLayerScope.m(((Number) state.getValue()).floatValue());
                graphicsLayerScope.t(i0_2.h(0.5F, 1.0F));
                return unit;
            case 1:
                j0_2 graphicsLayerScope2 = (j0_2) obj;
                graphicsLayerScope2.j(((Number) state.getValue()).floatValue());
                return unit;
            case 2:
                j0_2 graphicsLayerScope3 = (j0_2) obj;
                graphicsLayerScope3.j(((Number) state.getValue()).floatValue());
                return unit;
            case 3:
                j0_2 graphicsLayerScope4 = (j0_2) obj;
                graphicsLayerScope4.j(((Number) state.getValue()).floatValue());
                return unit;
            default:
                j0_2 graphicsLayerScope5 = (j0_2) obj;
                graphicsLayerScope5.j(((Number) state.getValue()).floatValue());
                return unit;
        }
    }

    public GraphicsLayerAlpha(w2 state, int i) {
        this.caseIndex = i;
        this.alpha = state;
    }
}
