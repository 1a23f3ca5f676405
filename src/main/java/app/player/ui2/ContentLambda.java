/*
 * Packs seven three-argument lambdas into one class. The variant set at construction picks the
 * branch that invoke runs, and the untyped fields state and extra carry that branch's captured
 * values, cast inside each case. Branches 0 and 1 check an AnimatedVisibility receiver and draw
 * player content, 2 and 3 return modifiers, 4 returns an indication, 5 fills and renders a
 * collector, and the default branch switches on the runtime type of a state value. Branches 0, 2,
 * 3, 4 and 5 share one caching pattern: the value read with O() is replaced by a new object,
 * handed to l0, only when it equals the j1.n_2.a sentinel or a change check returns true;
 * otherwise the stored object is reused.
 */
package app.player.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.player.PlayerViewModel;
import util.StringBuilderUtils;

public final class ContentLambda implements sk.o_2 {
    public final Object extra;
    public final Object state;
    public final int variant;

    public ContentLambda(int variant, Object obj, Object obj2) {
        this.variant = variant;
        this.state = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                u.v_2 animatedVisibilityScope = (u.v_2) obj;
                j1.s_2 composer = (j1.s_2) obj2;
                ((Number) obj3).intValue();
                tk.k_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
                v1.r fillFraction = androidx.compose.foundation.layout.d_2.c(v1.o_2.C, 1.0f);
                PlayerViewModel playerViewModel = (PlayerViewModel) this.state;
                a2.r focusRequester = (a2.r) this.extra;
                composer.a0(-1003410150);
                composer.a0(212064437);
                composer.p(false);
                // density is read on every call but is only used when the slot is empty, so later
                // density values do not replace the stored densityState.
                s3.c_2 density = (s3.c_2) composer.j(v2.j1_2.h);
                j1.v0_2 empty = j1.n_2.a;
                Object nextSlot = composer.O();
                if (nextSlot == empty) {
                    nextSlot = new y3.l_2(density);
                    composer.l0(nextSlot);
                }
                y3.l_2 densityState = (y3.l_2) nextSlot;
                Object nextSlot2 = composer.O();
                if (nextSlot2 == empty) {
                    nextSlot2 = new y3.g_2();
                    composer.l0(nextSlot2);
                }
                y3.g_2 arrayHolder = (y3.g_2) nextSlot2;
                Object nextSlot3 = composer.O();
                if (nextSlot3 == empty) {
                    nextSlot3 = j1.b_2.u(Boolean.FALSE);
                    composer.l0(nextSlot3);
                }
                j1.a1 mutableState = (j1.a1) nextSlot3;
                Object nextSlot4 = composer.O();
                if (nextSlot4 == empty) {
                    // proxyState wraps arrayHolder, so arrayHolder has to be created first; both
                    // are created once and are shared with the policy and the content below.
                    nextSlot4 = new y3.i_2(arrayHolder);
                    composer.l0(nextSlot4);
                }
                y3.i_2 proxyState = (y3.i_2) nextSlot4;
                Object nextSlot5 = composer.O();
                kotlin.Unit unit = fk.c0_2.a;
                if (nextSlot5 == empty) {
                    // This state starts out holding unit. It is the same object that is handed to
                    // both the measure policy and the row content, so the two share it.
                    j1.j1_2 persistentState = new j1.j1_2(unit, j1.v0_2.E);
                    composer.l0(persistentState);
                    nextSlot5 = persistentState;
                }
                j1.a1 mutableState2 = (j1.a1) nextSlot5;
                // The single | runs both checks on every call; with || the d(257) call would be
                // skipped whenever h reports a change.
                boolean changed = composer.h(densityState) | composer.d(257);
                Object nextSlot6 = composer.O();
                if (changed || nextSlot6 == empty) {
                    // The policy is rebuilt when either check is true, but each rebuild receives
                    // the same four cached state objects, so a rebuild does not reset them.
                    nextSlot6 = new TwoPassMeasurePolicy(mutableState2, densityState, proxyState, mutableState, 0);
                    composer.l0(nextSlot6);
                }
                s2.r0_2 measurePolicy = (s2.r0_2) nextSlot6;
                Object nextSlot7 = composer.O();
                if (nextSlot7 == empty) {
                    // Built once and given the same mutableState and proxyState as the policy, so
                    // it works on the state that the policy measures with.
                    nextSlot7 = new MeasureLambda(mutableState, proxyState, 0);
                    composer.l0(nextSlot7);
                }
                sk.a_2 function0 = (sk.a_2) nextSlot7;
                boolean changed2 = composer.h(densityState);
                Object nextSlot8 = composer.O();
                if (changed2 || nextSlot8 == empty) {
                    // Rebuilt only when h reports that densityState changed, and then applied
                    // through c3.m_2.a on top of the full-size modifier.
                    nextSlot8 = new ScrollLambda(densityState, 0);
                    composer.l0(nextSlot8);
                }
                // WeightedRowContent gets mutableState2, arrayHolder and function0, which are the
                // same objects the policy holds, so content and measurement see one set of state.
                s2.n1_2.a(c3.m_2.a(fillFraction, false, (sk.k_2) nextSlot8), r1.d_2.e(1200550679, new WeightedRowContent(mutableState2, arrayHolder, function0, playerViewModel, focusRequester), composer), measurePolicy, composer, 48);
                // This p(false), together with the one right after the two a0 calls, pairs up with
                // those two a0 calls.
                composer.p(false);
                return unit;
            case 1:
                u.v_2 animatedVisibilityScope2 = (u.v_2) obj;
                j1.s_2 composer3 = (j1.s_2) obj2;
                ((Number) obj3).intValue();
                tk.k_2.f(animatedVisibilityScope2, "$this$AnimatedVisibility");
                PlayerViewModel playerViewModel2 = (PlayerViewModel) this.state;
                j1.w2 state = (j1.w2) this.extra;
                d0.y_2 columnMeasurePolicy = d0.x_2.a(d0.j.c, v1.c_2.O, composer3, 0);
                // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)). For T = 5
                // that gives 5; for T = 4294967296 it gives 1.
                int compoundKeyHash = Long.hashCode(composer3.T);
                j1.p1_2 currentCompositionLocalMap = composer3.l();
                v1.r materializeModifier = v1.a_2.c(composer3, v1.o_2.C);
                u2.k_2.B.getClass();
                u2.i_2 composeUiNode = u2.j.b;
                // When S is set, k is handed the u2.j.b factory; otherwise o0 is called. Either
                // way, the y calls below then write the measure policy, local map, key and
                // modifier in that order.
                composer3.e0();
                if (composer3.S) {
                    composer3.k(composeUiNode);
                } else {
                    composer3.o0();
                }
                j1.b_2.y(composer3, columnMeasurePolicy, u2.j.f);
                j1.b_2.y(composer3, currentCompositionLocalMap, u2.j.e);
                u2.h_2 setBlock = u2.j.g;
                // The key goes through emitKey only when S is set or the slot value differs from
                // the boxed hash, so an unchanged key is not written again.
                if (composer3.S || !tk.k_2.b(composer3.O(), Integer.valueOf(compoundKeyHash))) {
                    StringBuilderUtils.emitKey(compoundKeyHash, composer3, compoundKeyHash, setBlock);
                }
                j1.b_2.y(composer3, materializeModifier, u2.j.d);
                // When readBooleanState is false, the routing button is drawn before
                // ScreenContent; when it is true, only ScreenContent is drawn. Both paths open an
                // a0 group that the p(false) below closes, so the two stay balanced.
                if (!PlayerComposables.readBooleanState(state)) {
                    composer3.a0(-697344849);
                    PlayerComposables.drawRoutingButton(playerViewModel2, composer3, 0);
                } else {
                    composer3.a0(-723001658);
                }
                composer3.p(false);
                PlayerComposables.ScreenContent(playerViewModel2, composer3, 0);
                composer3.p(true);
                return fk.c0_2.a;
            case 2:
                v1.r modifier = (v1.r) obj;
                j1.s_2 composer4 = (j1.s_2) obj2;
                ((Number) obj3).intValue();
                b0.k_2 interactionSource = (b0.k_2) this.extra;
                composer4.a0(-102778667);
                Object nextSlot9 = composer4.O();
                j1.v0_2 empty2 = j1.n_2.a;
                if (nextSlot9 == empty2) {
                    // The scope from j1.b_2.m is created once and kept, so the handler below gets
                    // the same scope on every rebuild.
                    nextSlot9 = j1.b_2.m(composer4);
                    composer4.l0(nextSlot9);
                }
                nn.u_2 coroutineScope = (nn.u_2) nextSlot9;
                Object nextSlot10 = composer4.O();
                if (nextSlot10 == empty2) {
                    // Starts at null and is the same object given to both the effect body and the
                    // pointer handler.
                    nextSlot10 = j1.b_2.u(null);
                    composer4.l0(nextSlot10);
                }
                j1.a1 mutableState3 = (j1.a1) nextSlot10;
                // j1.b_2.x wraps this.state on each call; the handler holds this wrapper, not the
                // raw lambda.
                j1.a1 rememberUpdatedState = j1.b_2.x((sk.k_2) this.state, composer4);
                boolean changed3 = composer4.f(interactionSource);
                Object nextSlot11 = composer4.O();
                if (changed3 || nextSlot11 == empty2) {
                    // The effect body is rebuilt only when f reports that interactionSource
                    // changed, and it is registered through j1.b_2.d keyed on that same source.
                    nextSlot11 = new d.f_2(27, mutableState3, interactionSource);
                    composer4.l0(nextSlot11);
                }
                j1.b_2.d(interactionSource, (sk.k_2) nextSlot11, composer4);
                // A change in any of the three rebuilds the handler; the single | makes all three
                // checks run every time.
                boolean changed4 = composer4.h(coroutineScope) | composer4.f(interactionSource) | composer4.f(rememberUpdatedState);
                Object nextSlot12 = composer4.O();
                if (changed4 || nextSlot12 == empty2) {
                    nextSlot12 = new PointerEventHandler(coroutineScope, mutableState3, interactionSource, rememberUpdatedState, 3);
                    composer4.l0(nextSlot12);
                }
                v1.r pointerInput = o2.f0_2.a(v1.o_2.C, interactionSource, (PointerInputEventHandler) nextSlot12);
                composer4.p(false);
                return pointerInput;
            case 3:
                v1.r modifier2 = (v1.r) obj;
                j1.s_2 composer6 = (j1.s_2) obj2;
                ((Number) obj3).intValue();
                composer6.a0(759876635);
                sk.a_2 function02 = (sk.a_2) this.state;
                Object nextSlot13 = composer6.O();
                j1.v0_2 empty3 = j1.n_2.a;
                if (nextSlot13 == empty3) {
                    nextSlot13 = j1.b_2.p(function02);
                    composer6.l0(nextSlot13);
                }
                j1.w2 state2 = (j1.w2) nextSlot13;
                Object nextSlot14 = composer6.O();
                if (nextSlot14 == empty3) {
                    // The start value is taken from state2 only on the first call; after that the
                    // stored v.c_2 is reused, built with w0.c0_2.b and w0.c0_2.c.
                    nextSlot14 = new v.c_2(new b2.b_2(((b2.b_2) state2.getValue()).a), w0.c0_2.b, new b2.b_2(w0.c0_2.c), 8);
                    composer6.l0(nextSlot14);
                }
                v.c_2 animatedValue = (v.c_2) nextSlot14;
                boolean changed5 = composer6.h(animatedValue);
                Object nextSlot15 = composer6.O();
                if (changed5 || nextSlot15 == empty3) {
                    nextSlot15 = new androidx.lifecycle.m0_2(state2, animatedValue, null, 27);
                    composer6.l0(nextSlot15);
                }
                // The effect is keyed on the constant fk.c0_2.a, and its m0_2 body is rebuilt only
                // when h reports that animatedValue changed.
                j1.b_2.f(composer6, fk.c0_2.a, (sk.n_2) nextSlot15);
                v.k_2 animationState = animatedValue.c;
                sk.k_2 function1 = (sk.k_2) this.extra;
                boolean changed6 = composer6.f(animationState);
                Object nextSlot16 = composer6.O();
                if (changed6 || nextSlot16 == empty3) {
                    nextSlot16 = new g1.p_2(animationState, 8);
                    composer6.l0(nextSlot16);
                }
                // this.extra turns the g1.p_2 reader over animatedValue.c into the modifier this
                // branch returns; the reader is rebuilt only when f reports that animationState
                // changed.
                v1.r modifier3 = (v1.r) function1.invoke((sk.a_2) nextSlot16);
                composer6.p(false);
                return modifier3;
            case 4:
                ((Number) obj3).intValue();
                ((j1.s_2) obj2).a0(-353972293);
                // this.state produces the instance through b on every call. A new x.m0_2 wrapper
                // is built only when f reports that the instance changed, so the same wrapper is
                // returned while it does not.
                x.l0_2 indicationInstance = ((x.k0_2) this.state).b((b0.k_2) this.extra, (j1.s_2) obj2);
                boolean changed7 = ((j1.s_2) obj2).f(indicationInstance);
                j1.v0_2 empty4 = j1.n_2.a;
                Object nextSlot17 = ((j1.s_2) obj2).O();
                if (changed7 || nextSlot17 == empty4) {
                    nextSlot17 = new x.m0_2(indicationInstance);
                    ((j1.s_2) obj2).l0(nextSlot17);
                }
                x.m0_2 indication = (x.m0_2) nextSlot17;
                ((j1.s_2) obj2).p(false);
                return indication;
            case 5:
                d0.z_2 layoutScope = (d0.z_2) obj;
                j1.s_2 composer9 = (j1.s_2) obj2;
                int flags = ((Number) obj3).intValue();
                // R gets flags & 1 and whether flags & 17 differs from 16. For example, flags = 16
                // gives false and flags = 17 gives true. When R returns false, U() runs and
                // nothing is collected.
                if (composer9.R(flags & 1, (flags & 17) != 16)) {
                    Object nextSlot18 = composer9.O();
                    if (nextSlot18 == j1.n_2.a) {
                        nextSlot18 = new y.e_2();
                        composer9.l0(nextSlot18);
                    }
                    y.e_2 contentCollector = (y.e_2) nextSlot18;
                    sk.k_2 function12 = (sk.k_2) this.state;
                    y.c_2 contentKey = (y.c_2) this.extra;
                    // The collector is reused across calls, so its list a is cleared before
                    // this.state refills it; without the clear, anything added on earlier calls
                    // would remain.
                    contentCollector.a.clear();
                    function12.invoke(contentCollector);
                    contentCollector.a(contentKey, composer9, 0);
                } else {
                    composer9.U();
                }
                return fk.c0_2.a;
            default:
                z9.s_2 stateHolderScope = (z9.s_2) obj;
                j1.s_2 composer10 = (j1.s_2) obj2;
                int flags2 = ((Number) obj3).intValue();
                // When the bits in 14 are clear, 4 or 2 is added based on f(stateHolderScope). For
                // example, flags2 = 0 becomes 4 when f returns true and 2 when it returns false.
                if ((flags2 & 14) == 0) {
                    flags2 |= composer10.f(stateHolderScope) ? 4 : 2;
                }
                // The body is skipped, with U() called instead, only when flags2 & 91 equals 18
                // and D() returns true. For flags2 = 18, 18 & 91 = 18, so D() decides.
                if ((flags2 & 91) != 18 || !composer10.D()) {
                    // Each type gets its own b0 key closed by p(false). e_2 goes to this.state and
                    // d_2 goes to this.extra, both with (flags2 & 14) | 64, while f_2 and c_2 both
                    // call z9.q.f with default arguments.
                    z9.g_2 uiState = (z9.g_2) stateHolderScope.b.T.getValue();
                    if (uiState instanceof z9.e_2) {
                        composer10.b0(1739512213);
                        ((r1.c_2) this.state).d(stateHolderScope, uiState, composer10, (flags2 & 14) | 64);
                        composer10.p(false);
                    } else if (uiState instanceof z9.f_2) {
                        composer10.b0(1739605461);
                        composer10.p(false);
                        z9.q.f(stateHolderScope, null, null, null, null, null, 0.0f, false, composer10, flags2 & 14);
                    } else if (uiState instanceof z9.d_2) {
                        composer10.b0(1739696601);
                        ((r1.c_2) this.extra).d(stateHolderScope, uiState, composer10, (flags2 & 14) | 64);
                        composer10.p(false);
                    } else {
                        // Any other type closes its group and then throws a3.e_2, so every value
                        // that T can hold must match one of the four checks above.
                        if (!(uiState instanceof z9.c_2)) {
                            composer10.b0(-82435959);
                            composer10.p(false);
                            throw new a3.e_2(6);
                        }
                        composer10.b0(1739782316);
                        composer10.p(false);
                        z9.q.f(stateHolderScope, null, null, null, null, null, 0.0f, false, composer10, flags2 & 14);
                    }
                } else {
                    composer10.U();
                }
                return fk.c0_2.a;
        }
    }
}
