/*
 * Provides a two-argument Compose content function whose body depends on the constructor used. The
 * five-argument form sets tag 0 and emits a row of player controls followed by a second row of
 * four more, all sharing one key-event modifier built from the view model. The four-argument form
 * sets tag 1 and wraps one keyed content block in a box. That box's layer block comes from
 * v.u1_2.c, driven by 1.0f or 0.0f depending on whether the current and target states equal the
 * key. invoke casts the shared Object fields back to the types its tag stored.
 */
package app.player.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.player.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeightedRowContent extends Lambda implements Function2 {
    public final int tag;
    /**
     * The four fields are untyped so both constructors can share them. For example, third is the
     * PlayerViewModel under tag 0 but the content key under tag 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public WeightedRowContent(j1.a1 state, y3.g_2 constraintScope, sk.a_2 callback, PlayerViewModel playerViewModel, androidx.compose.ui.focus.FocusRequester focusRequester) {
        super(2);
        this.tag = 0;
        this.first = state;
        this.second = constraintScope;
        this.third = playerViewModel;
        this.fourth = focusRequester;
    }

    /**
     * Tag 1 stores the transition in first, the spec later passed to v.u1_2.c in second, the key
     * compared against states in third, and the content invoked with that key in fourth.
     */
    public WeightedRowContent(v.r1_2 transition, v.y_2 animationSpec, Object key, r1.c_2 content) {
        super(2);
        this.tag = 1;
        this.first = transition;
        this.second = animationSpec;
        this.third = key;
        this.fourth = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.tag;
        switch (i) {
            case 0: {
                j1.s_2 composer = (j1.s_2) obj;
                int changed = ((Number) obj2).intValue();
                y3.g_2 constraintScope = (y3.g_2) this.second;
                PlayerViewModel playerViewModel = (PlayerViewModel) this.third;
                Unit unit = Unit.INSTANCE;
                // When the low two bits of the int argument equal 2 and composer.D() is true, the
                // body is skipped and only composer.U() runs. For example, 6 (binary 110)
                // qualifies, while 7 does not.
                if ((changed & 3) == 2 && composer.D()) {
                    composer.U();
                } else {
                    ((j1.a1) this.first).setValue(unit);
                    // reset the constraint scope before laying out again
                    constraintScope.reset();
                    composer.a0(1368523934);
                    y3.b_2 constraintSet = constraintScope.b();
                    Object cached = composer.O();
                    j1.v0_2 empty = j1.n_2.a;
                    // Cached-value pattern used throughout: the value from composer.O() is
                    // compared with the j1.n_2.a marker, and only on a match is a replacement
                    // built and passed to composer.l0. Here the replacement is always
                    // ConstraintBlock.alignStart.
                    if (cached == empty) {
                        cached = ConstraintBlock.alignStart;
                        composer.l0(cached);
                    }
                    Function1 constrainBlock = (Function1) cached;
                    v1.o_2 modifier = v1.o_2.C;
                    v1.r constrainedModifier = y3.g_2.a(modifier, constraintSet, constrainBlock);
                    d0.m1_2 rowPolicy = d0.k1_2.a(d0.j.a, v1.c_2.L, composer, 0);
                    // The hash of composer.T is taken here and later passed to mi.a_2.t, but only
                    // when composer.S is true or the value from composer.O() differs from it.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    j1.p1_2 localMap = composer.l();
                    v1.r materializedModifier = v1.a_2.c(composer, constrainedModifier);
                    u2.k_2.B.getClass();
                    u2.i_2 constructor = u2.j.b;
                    composer.e0();
                    // composer.S chooses between k(constructor) and o0(); the same choice recurs
                    // for the second row and in tag 1.
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    u2.h_2 setMeasurePolicy = u2.j.f;
                    // The setters from u2.j are fetched once and reused for the second row, always
                    // in the order policy, local map, hash block, modifier.
                    j1.b_2.y(composer, rowPolicy, setMeasurePolicy);
                    u2.h_2 setLocalMap = u2.j.e;
                    j1.b_2.y(composer, localMap, setLocalMap);
                    u2.h_2 setBlock = u2.j.g;
                    if (composer.S || !Intrinsics.areEqual(composer.O(), compositeKeyHash)) {
                        mi.a_2.t(compositeKeyHash, composer, compositeKeyHash, setBlock);
                    }
                    u2.h_2 setModifier = u2.j.d;
                    j1.b_2.y(composer, materializedModifier, setModifier);
                    // A new KeyEventHandler2 is built when composer.h reports the view model as
                    // changed or the marker was read, so the key modifier follows the current view
                    // model.
                    boolean viewModelChanged = composer.h(playerViewModel);
                    Object keyHandler = composer.O();
                    if (viewModelChanged || keyHandler == empty) {
                        keyHandler = new KeyEventHandler2(playerViewModel, 0);
                        composer.l0(keyHandler);
                    }
                    // One key modifier is shared by all seven controls; only FocusedControl also
                    // gets the focus requester held in fourth.
                    v1.r keyModifier = androidx.compose.ui.input.key.a_2.a(modifier, (Function1) keyHandler);
                    StartControls.LeadingControl(0, playerViewModel, composer, keyModifier);
                    StartControls.FocusedControl(0, playerViewModel, composer, androidx.compose.ui.focus.a_2.a(keyModifier, (androidx.compose.ui.focus.FocusRequester) this.fourth));
                    StartControls.TrailingControl(0, playerViewModel, composer, keyModifier);
                    // A weight of 1.0f passes the greater-than-zero check, so e0.a_2.a is not
                    // called; LayoutWeightElement is given that weight with its fill flag set to
                    // true.
                    float f = 1.0f;
                    if (!(f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero");
                    }
                    d0.d_2.d(composer, new LayoutWeightElement(f, true));
                    // The second row's modifier comes from u8.a_2.f over the base modifier. Its
                    // policy uses d0.j.b, v1.c_2.M and flag 54, where the first row used d0.j.a,
                    // v1.c_2.L and 0.
                    v1.r scrollModifier = u8.a_2.f(modifier, u8.a_2.e(0, composer, 1), false);
                    d0.m1_2 endRowPolicy = d0.k1_2.a(d0.j.b, v1.c_2.M, composer, 54);
                    int compositeKeyHash2 = Long.hashCode(composer.T);
                    j1.p1_2 localMap2 = composer.l();
                    v1.r materializedModifier2 = v1.a_2.c(composer, scrollModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    j1.b_2.y(composer, endRowPolicy, setMeasurePolicy);
                    j1.b_2.y(composer, localMap2, setLocalMap);
                    if (composer.S || !Intrinsics.areEqual(composer.O(), compositeKeyHash2)) {
                        mi.a_2.t(compositeKeyHash2, composer, compositeKeyHash2, setBlock);
                    }
                    j1.b_2.y(composer, materializedModifier2, setModifier);
                    RowControls.RowLeadControl(0, playerViewModel, composer, keyModifier);
                    PairedControls.InnerControl(0, playerViewModel, composer, keyModifier);
                    ExtraControls.MiddleControl(0, playerViewModel, composer, keyModifier);
                    PairedControls.OuterControl(0, playerViewModel, composer, keyModifier);
                    // Two p(true) calls follow the two e0() starts, the second row's first, and
                    // p(false) follows the a0(1368523934) from the top. Their number and order
                    // mirror those calls in reverse.
                    composer.p(true);
                    composer.p(true);
                    composer.p(false);
                }
                return unit;
            }
            default: {
                j1.s_2 composer2 = (j1.s_2) obj;
                int changed2 = ((Number) obj2).intValue();
                Integer zero = 0;
                // composer2.R decides from the low bits of the int argument whether the body runs;
                // otherwise composer2.U() is the only call.
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    v.r1_2 transition = (v.r1_2) this.first;
                    v.y_2 animationSpec = (v.y_2) this.second;
                    v.w1_2 converter = v.d_2.j;
                    boolean seeking = transition.g();
                    a6.h_2 transitionState = transition.a;
                    j1.v0_2 empty2 = j1.n_2.a;
                    Object currentState;
                    // When transition.g() is true, P0() is read directly on every call. Otherwise
                    // the value is cached and read again only when composer2.f reports the
                    // transition as changed or the marker was read.
                    if (seeking) {
                        composer2.a0(1666853325);
                        composer2.p(false);
                        currentState = transitionState.P0();
                    } else {
                        composer2.a0(1666599280);
                        boolean transitionChanged = composer2.f(transition);
                        currentState = composer2.O();
                        if (transitionChanged || currentState == empty2) {
                            // read the state without registering a snapshot read observer
                            androidx.compose.runtime.snapshots.Snapshot snapshot = q6.k_2.g();
                            Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                            androidx.compose.runtime.snapshots.Snapshot previous = q6.k_2.i(snapshot);
                            // q6.k_2.m in the finally block receives the snapshot, the value
                            // returned by q6.k_2.i and the saved read observer, and it runs even
                            // if P0() throws.
                            try {
                                currentState = transitionState.P0();
                            } finally {
                                q6.k_2.m(snapshot, previous, readObserver);
                            }
                            composer2.l0(currentState);
                        }
                        composer2.p(false);
                    }
                    composer2.a0(1378811975);
                    Object key = this.third;
                    // The first float is 1.0f when the current state equals the key and 0.0f
                    // otherwise, so key A gives 1.0f while the current state is A and 0.0f while
                    // it is B.
                    boolean isCurrent = Intrinsics.areEqual(currentState, key);
                    float hidden = 0.0f;
                    Float valueOf = isCurrent ? 1.0f : 0.0f;
                    composer2.p(false);
                    boolean targetChanged = composer2.f(transition);
                    Object targetState = composer2.O();
                    if (targetChanged || targetState == empty2) {
                        // The target state comes from a TransitionStateLambda with tag 2 wrapped
                        // by j1.b_2.p and is cached until the transition changes. Its value sets
                        // the second float the same way, so key A going from current B to target A
                        // yields 0.0f and 1.0f.
                        targetState = j1.b_2.p(new TransitionStateLambda(transition, 2));
                        composer2.l0(targetState);
                    }
                    Object targetValue = ((j1.w2) targetState).getValue();
                    composer2.a0(1378811975);
                    Float valueOf2 = Intrinsics.areEqual(targetValue, key) ? 1.0f : hidden;
                    composer2.p(false);
                    boolean segmentChanged = composer2.f(transition);
                    Object segmentState = composer2.O();
                    if (segmentChanged || segmentState == empty2) {
                        segmentState = j1.b_2.p(new TransitionStateLambda(transition, 3));
                        composer2.l0(segmentState);
                    }
                    v.m1_2 segment = (v.m1_2) ((j1.w2) segmentState).getValue();
                    composer2.a0(955869654);
                    composer2.p(false);
                    // Both floats, the second field and v.d_2.j go into v.u1_2.c. Its result keys
                    // the cached am.b_2 layer block (tag 26), which is rebuilt only when that
                    // result changes.
                    v.o1_2 interactionTransition = v.u1_2.c(transition, valueOf, valueOf2, animationSpec, converter, composer2, 0);
                    boolean alphaChanged = composer2.f(interactionTransition);
                    Object layerBlock = composer2.O();
                    if (alphaChanged || layerBlock == empty2) {
                        layerBlock = new am.b_2(interactionTransition, 26);
                        composer2.l0(layerBlock);
                    }
                    Function1 layerLambda = (Function1) layerBlock;
                    v1.r layerModifier = androidx.compose.ui.graphics.a_2.a(v1.o_2.C, layerLambda);
                    r1.c_2 composableContent = (r1.c_2) this.fourth;
                    s2.r0_2 boxPolicy = d0.p_2.d(v1.c_2.C, false);
                    int compositeKeyHash3 = Long.hashCode(composer2.T);
                    j1.p1_2 localMap3 = composer2.l();
                    v1.r materializedModifier3 = v1.a_2.c(composer2, layerModifier);
                    u2.k_2.B.getClass();
                    u2.i_2 constructor2 = u2.j.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(constructor2);
                    } else {
                        composer2.o0();
                    }
                    j1.b_2.y(composer2, boxPolicy, u2.j.f);
                    j1.b_2.y(composer2, localMap3, u2.j.e);
                    u2.h_2 setBlock3 = u2.j.g;
                    if (composer2.S || !Intrinsics.areEqual(composer2.O(), compositeKeyHash3)) {
                        mi.a_2.t(compositeKeyHash3, composer2, compositeKeyHash3, setBlock3);
                    }
                    j1.b_2.y(composer2, materializedModifier3, u2.j.d);
                    // The content receives the key and 0 inside the box emitted above; the p(true)
                    // that follows mirrors that box's e0() start.
                    composableContent.invoke(key, composer2, zero);
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
