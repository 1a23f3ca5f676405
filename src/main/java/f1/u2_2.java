/*
 * One function object with three behaviours, chosen by C, which each constructor fixes. The
 * (boolean, transition, origin, scale, alpha) constructor gives 0, the text-field constructor
 * gives 1, and the (flag, flag, navigator, boolean, entries) constructor gives 2. Fields E to H
 * hold four captured objects as Object, and invoke casts them back per mode, with D as the
 * captured boolean. Mode 0 sets values on a c2.j0_2 from animation states, mode 1 reacts to a
 * tapped position in a text field state, and mode 2 marks two flags and hands an entry to a
 * navigator.
 */
package f1;

public final class u2_2 implements sk.k_2 {
    /**
     * Mode tag; E to H only hold the types the matching constructor stored, so invoke must keep
     * the same mode-to-cast pairing.
     */
    public final int C;
    public final Object E;
    public final Object F;
    public final boolean D;
    public final Object G;
    public final Object H;

    public u2_2(l0.l0_2 state, a2.r focusRequester, boolean flag, w0.p0_2 selectionManager, k3.p_2 offsetMapping) {
        C = 1;
        E = state;
        F = focusRequester;
        D = flag;
        G = selectionManager;
        H = offsetMapping;
    }

    @Override
    public final Object invoke(Object value) {
        switch (C) {
            case 0:
                {
                    j1.j1_2 visibleState = ((v.j0_2) E).F;
                    j1.w2 originState = (j1.a1) F;
                    j1.w2 scaleState = (j1.w2) G;
                    j1.w2 alphaState = (j1.w2) H;
                    c2.j0_2 graphicsLayer = (c2.j0_2) value;
                    boolean flag = D;
                    // With D false, l, m and b take the animated values from scaleState and
                    // alphaState. With D true they follow visibleState alone: visible gives 1.0
                    // for l, m and b, and hidden gives 0.8, 0.8 and 0.0.
                    float scaleY = 0.8F;
                    float alpha = 1.0F;
                    graphicsLayer.l(!flag ? ((Number) scaleState.getValue()).floatValue()
                            : ((Boolean) visibleState.getValue()).booleanValue() ? 1.0F : 0.8F);
                    if (!flag) {
                        scaleY = ((Number) scaleState.getValue()).floatValue();
                    } else if ((Boolean) visibleState.getValue()) {
                        scaleY = 1.0F;
                    }
                    graphicsLayer.m(scaleY);
                    if (!flag) {
                        alpha = ((Number) alphaState.getValue()).floatValue();
                    } else if (!(Boolean) visibleState.getValue()) {
                        alpha = 0.0F;
                    }
                    graphicsLayer.b(alpha);
                    // t receives field a of the current value of originState.
                    graphicsLayer.t(((c2.q0_2) originState.getValue()).a);
                    break;
                }
            case 1:
                {
                    l0.l0_2 state = (l0.l0_2) E;
                    a2.r focusRequester = (a2.r) F;
                    w0.p0_2 selectionManager = (w0.p0_2) G;
                    k3.p_2 offsetMapping = (k3.p_2) H;
                    b2.b_2 position = (b2.b_2) value;
                    // When state.b() is false, a2.r.b is called with focusRequester; otherwise the
                    // controller in state.c gets b() if one is set.
                    if (!state.b()) {
                        a2.r.b(focusRequester);
                    } else {
                        v2.e2_2 controller = state.c;
                        if (controller != null) {
                            ((v2.k1_2) controller).b();
                        }
                    }
                    // Cursor or selection changes only happen when state.b() holds and D was true
                    // at construction.
                    if (state.b() && D) {
                        if (state.a() != l0.a0.Selection) {
                            l0.f1_2 layoutResult = state.d();
                            // A null layout result makes the tap do nothing further.
                            if (layoutResult != null) {
                                long offsetValue = position.a;
                                u0.i_2 editProcessor = state.d;
                                l0.m_2 onValueChange = state.v;
                                // Place a collapsed cursor at the tapped character
                                int cursorOffset = offsetMapping.a(layoutResult.b(offsetValue, true));
                                // The mapped offset is used as both start and end, so an offset of
                                // 7 gives the range 7 to 7. That range is sent to onValueChange in
                                // a copy of the current value from editProcessor.D.
                                onValueChange.invoke(k3.v_2.a((k3.v_2) editProcessor.D, null,
                                        f3.f0_2.b(cursorOffset, cursorOffset), 5));
                                // With empty text, the state k is left as it was instead of being
                                // set to Cursor.
                                if (state.a.a.D.length() > 0) {
                                    l0.a0 cursor = l0.a0.Cursor;
                                    state.k.setValue(cursor);
                                }
                            }
                        } else {
                            // When the state is already in Selection, the position goes to
                            // selectionManager.g instead.
                            selectionManager.g(position);
                        }
                    }
                    return fk.c0_2.a;
                }
            default:
                {
                    tk.s_2 firstFlag = (tk.s_2) E;
                    tk.s_2 secondFlag = (tk.s_2) F;
                    v8.e_2 navigator = (v8.e_2) G;
                    gk.l_2 entries = (gk.l_2) H;
                    s8.d_2 entry = (s8.d_2) value;
                    tk.k_2.f(entry, "entry");
                    // Both captured flags are set before navigator.m runs, so they are already
                    // true during that call.
                    firstFlag.C = true;
                    secondFlag.C = true;
                    navigator.m(entry, D, entries);
                    break;
                }
        }
        // Modes 0 and 2 break out to this shared return; mode 1 returns the same value directly.
        return fk.c0_2.a;
    }

    public u2_2(tk.s_2 firstFlag, tk.s_2 secondFlag, v8.e_2 navigator, boolean flag, gk.l_2 entries) {
        C = 2;
        E = firstFlag;
        F = secondFlag;
        G = navigator;
        D = flag;
        H = entries;
    }

    public u2_2(boolean flag, v.j0_2 transitionState, j1.a1 originState, v.o1_2 scaleState, v.o1_2 alphaState) {
        C = 0;
        D = flag;
        E = transitionState;
        F = originState;
        G = scaleState;
        H = alphaState;
    }
}
