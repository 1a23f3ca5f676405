/*
 * Nine callback bodies share one Function1 class. The id given to the constructor picks which
 * branch of invoke runs, and each branch casts the captured objects f$0 to f$3 to the types it
 * needs. Ids 0 to 7 each have their own branch, and any other id runs the default fling step. The
 * branches sum packed item sizes into a list, store a b6.b_2 in a holder, move content away from a
 * display cutout, register two subtitle routes, start IME input, step a set of animations per
 * frame, flag that a navigation callback ran, and advance a scroll animation. The object keeps no
 * state of its own. Every call instead changes the captured refs and states.
 */
package app.player2;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.View;

import app.player.ui2.DanmuPanelContent;

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;

import h0.h0_2;
import h0.r0_2;
import h0.s0_2;

import j1.a1;
import j1.j1_2;
import j1.w2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import l0.l0_2;

import s2.n1_2;
import s2.p1_2;
import s2.r1_2;


import v.d0_2;
import v.f0_2;

import z.t0_2;
import z.t1_2;
import androidx.compose.foundation.gestures.Orientation;

public final class ActionLambda implements Function1 {
    /**
     * Branch selector for invoke. It is fixed at construction, and every value other than 0 to 7
     * falls to the default branch.
     */
    public final int $r8$classId;
    /**
     * f$0 to f$3 are untyped captures that each branch casts. The objects passed in must match the
     * types the chosen branch expects, or invoke throws ClassCastException.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;

    public ActionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.$r8$classId) {
            case 0:
                // Sums the measured sizes of all placeables along the main axis.
                r0_2 request = (r0_2) obj;
                List list = (List) this.f$0;
                p1_2 handle = request.e;
                // With no size handle the count is 0, so the loop is skipped and a total of 0 is
                // still appended.
                int count = handle != null ? handle.a() : 0;
                int total = 0;
                for (int index = 0; index < count; index++) {
                    // Each size is a long packing two ints. Vertical orientation takes the low 32
                    // bits and horizontal the high 32 bits. For a packed value (100 << 32) | 50,
                    // this adds 50 when vertical and 100 when horizontal.
                    if (((LazyGridLayoutInfo) this.f$3).getOrientation() == Orientation.Vertical) {
                        p1_2 sizes = request.e;
                        obj2 = Integer.valueOf((int) (4294967295L & (sizes != null ? sizes.b(index) : 0L)));
                    } else {
                        p1_2 sizes2 = request.e;
                        obj2 = sizes2 != null ? Integer.valueOf((int) (sizes2.b(index) >> 32)) : 0L;
                    }
                    total += ((Number) obj2).intValue();
                }
                if (list != null) {
                    list.add(Integer.valueOf(total));
                }
                Ref.IntRef counter = (Ref.IntRef) this.f$2;
                // The counter rises by one per call but stops once it equals the size of f$1. A
                // counter starting at or below that size therefore ends at that size.
                if (counter.element != ((List) this.f$1).size()) {
                    counter.element++;
                }
                return Unit.INSTANCE;
            case 1:
                h0_2 holder = (h0_2) this.f$0;
                h0.t_2 source = (h0.t_2) this.f$1;
                r1_2 layout = (r1_2) this.f$2;
                s0_2 config = (s0_2) this.f$3;
                // The holder keeps a new b6.b_2 built from the three captures, and the holder is
                // then wrapped in the returned d.c_2 with argument 3.
                holder.c = new b6.b_2(source, layout, config);
                return new d.c_2(holder, 3);
            case 2:
                // Moves the content aside when the first display cutout overlaps it.
                View view = (View) this.f$0;
                s3.c_2 density = (s3.c_2) this.f$1;
                a1 alignmentState = (a1) this.f$2;
                a1 paddingState = (a1) this.f$3;
                s2.y_2 coordinates = (s2.y_2) obj;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                // DisplayCutout needs API 28, so on older devices both states keep their current
                // values.
                if (Build.VERSION.SDK_INT >= 28) {
                    // Any Throwable here, for example when the view has no root window insets,
                    // goes to vd.e_2.w instead of leaving the callback, and the branch still
                    // returns Unit.
                    try {
                        DisplayCutout displayCutout = view.getRootWindowInsets().getDisplayCutout();
                        if (displayCutout != null) {
                            List<Rect> boundingRects = displayCutout.getBoundingRects();
                            Intrinsics.checkNotNullExpressionValue(boundingRects, "getBoundingRects(...)");
                            Rect rect = (Rect) gk.q.A0(boundingRects);
                            if (rect != null) {
                                // n1_2.g gives the bounds, whose a() packs two float bit patterns:
                                // x in the high 32 bits and y in the low 32. The tested point is
                                // that decoded position truncated to ints.
                                if (rect.contains((int) Float.intBitsToFloat((int) (n1_2.g(coordinates).a() >> 32)), (int) Float.intBitsToFloat((int) (n1_2.g(coordinates).a() & 4294967295L)))) {
                                    alignmentState.setValue(v1.c_2.F);
                                } else {
                                    alignmentState.setValue(v1.c_2.G);
                                }
                                b2.c_2 bounds = n1_2.g(coordinates);
                                // c, the right edge, serves as the x coordinate with the same y as above. A hit
                                // forces alignment to F even when the first test chose G.
                                if (rect.contains((int) bounds.c, (int) Float.intBitsToFloat((int) (n1_2.g(coordinates).a() & 4294967295L)))) {
                                    // On a right-edge hit, the padding takes the cutout width
                                    // converted through density.R. Otherwise all four sides are
                                    // reset to zero, so an earlier inset does not remain.
                                    paddingState.setValue(androidx.compose.foundation.layout.a_2.c(11, 0.0f, density.R(rect.width()), 0.0f));
                                    alignmentState.setValue(v1.c_2.F);
                                } else {
                                    float zero = 0;
                                    paddingState.setValue(new d0.g1_2(zero, zero, zero, zero));
                                }
                            }
                        }
                    } catch (Throwable th2) {
                        vd.e_2.w(th2);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                app.player.PlayerViewModel viewModel = (app.player.PlayerViewModel) this.f$0;
                w2 firstState = (w2) this.f$1;
                androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.f$2;
                w2 secondState = (w2) this.f$3;
                androidx.navigation.NavGraphBuilder builder = (androidx.navigation.NavGraphBuilder) obj;
                // Two routes are added. subtitleSearch shows DispatchLambda variant 0 over the
                // view model. subtitleFiles shows DanmuPanelContent, which also receives the
                // navigation controller and both states.
                Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
                app.player.ui2.DispatchLambda searchContent = new app.player.ui2.DispatchLambda(viewModel, 0);
                vg.a2_2.m(builder, "subtitleSearch", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-223565224, true, searchContent));
                DanmuPanelContent filesContent = new DanmuPanelContent(viewModel, firstState, navController, secondState);
                vg.a2_2.m(builder, "subtitleFiles", new r1.c_2(2010542351, filesContent, true));
                return Unit.INSTANCE;
            case 4:
                l0_2 session = (l0_2) this.f$0;
                androidx.compose.ui.text.input.TextInputService registry = (androidx.compose.ui.text.input.TextInputService) this.f$1;
                androidx.compose.ui.text.input.TextFieldValue owner = (androidx.compose.ui.text.input.TextFieldValue) this.f$2;
                androidx.compose.ui.text.input.ImeOptions key = (androidx.compose.ui.text.input.ImeOptions) this.f$3;
                // Input starts only when session.b() is true, and a new l0.t_2 is returned either
                // way.
                if (session.b()) {
                    u0.i_2 data = session.d;
                    l0.m_2 first = session.v;
                    l0.m_2 second = session.w;
                    // The ref starts empty and is filled with the TextInputSession only after
                    // startInput returns. This gives the callback, built before the session
                    // exists, a way to reach the session later.
                    Ref.ObjectRef ref = new Ref.ObjectRef();
                    androidx.datastore.core.j callback = new androidx.datastore.core.j(data, first, ref, 12);
                    androidx.compose.ui.text.input.TextInputSession registration = registry.startInput(owner, key, (Function1) callback, (Function1) second);
                    ref.element = registration;
                    session.inputSession = registration;
                }
                return new l0.t_2();
            case 5:
                long frameTimeNanos = ((Long) obj).longValue();
                w2 timeState = (a1) this.f$0;
                f0_2 transition = (f0_2) this.f$1;
                Ref.FloatRef durationScale = (Ref.FloatRef) this.f$2;
                nn.u_2 scope = (nn.u_2) this.f$3;
                w2 overrideState = (w2) timeState.getValue();
                // Play time comes from the override state when one is set, and from the frame
                // clock otherwise.
                long playTimeNanos = overrideState != null ? ((Number) overrideState.getValue()).longValue() : frameTimeNanos;
                // A start time of Long.MIN_VALUE marks a transition that has not started. Either
                // that or a change in the scope's scale restarts the clock at this frame. It also
                // flags every animation so its own start is reset on the next step.
                if (transition.c == Long.MIN_VALUE || durationScale.element != v.d_2.j(scope.o())) {
                    transition.c = frameTimeNanos;
                    l1.e_2 animations = transition.a;
                    Object[] items = animations.C;
                    int size = animations.E;
                    for (int k = 0; k < size; k++) {
                        ((d0_2) items[k]).H = true;
                    }
                    durationScale.element = v.d_2.j(scope.o());
                }
                float scale = durationScale.element;
                // A zero scale skips timing entirely: each animation jumps to its target F.c and
                // is flagged for restart.
                if (scale == 0.0f) {
                    l1.e_2 animations2 = transition.a;
                    Object[] items2 = animations2.C;
                    int size2 = animations2.E;
                    for (int k = 0; k < size2; k++) {
                        d0_2 animation = (d0_2) items2[k];
                        Object targetValue = animation.F.c;
                        animation.E.setValue(targetValue);
                        animation.H = true;
                    }
                } else {
                    // Elapsed time is divided by the scale. With 2,000,000 ns since start and a
                    // scale of 2.0, the animations see 1,000,000 ns.
                    long scaledTime = (long) ((playTimeNanos - transition.c) / scale);
                    l1.e_2 animations3 = transition.a;
                    Object[] items3 = animations3.C;
                    int size3 = animations3.E;
                    boolean allFinished = true;
                    for (int k = 0; k < size3; k++) {
                        d0_2 animation2 = (d0_2) items3[k];
                        // Finished animations (G true) are not advanced. A flagged animation takes
                        // the current scaled time as its start, so its elapsed time begins at 0.
                        if (!animation2.G) {
                            animation2.J.b.setValue(Boolean.FALSE);
                            if (animation2.H) {
                                animation2.H = false;
                                animation2.I = scaledTime;
                            }
                            long elapsed = scaledTime - animation2.I;
                            Object value = animation2.F.f(elapsed);
                            animation2.E.setValue(value);
                            animation2.G = animation2.F.e(elapsed);
                        }
                        if (!animation2.G) {
                            allFinished = false;
                        }
                    }
                    // d stays true while any animation is unfinished.
                    transition.d.setValue(Boolean.valueOf(!allFinished));
                }
                return Unit.INSTANCE;
            case 6:
                s8.d_2 backStackEntry = (s8.d_2) obj;
                // The BooleanRef in f$0 is set before v8.e_2.a runs, so the caller can tell this
                // callback was reached for the entry.
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                ((Ref.BooleanRef) this.f$0).element = true;
                ((v8.e_2) this.f$1).a((s8.o_2) this.f$2, (Bundle) this.f$3, backStackEntry, gk.v_2.C);
                return Unit.INSTANCE;
            case 7:
                Ref.FloatRef previous = (Ref.FloatRef) this.f$0;
                z.r1_2 scrollScope = (z.r1_2) this.f$1;
                Ref.FloatRef velocity = (Ref.FloatRef) this.f$2;
                v.i_2 animationScope = (v.i_2) obj;
                // delta is how far the animated value moved since the last frame, and
                // scrollScope.a returns how much of that delta was consumed.
                float delta = ((Number) animationScope.e.getValue()).floatValue() - previous.element;
                float consumed = scrollScope.a(delta);
                previous.element = ((Number) animationScope.e.getValue()).floatValue();
                velocity.element = ((Number) animationScope.a.b.invoke(animationScope.f)).floatValue();
                // If more than 0.5 of the delta went unconsumed, as with a delta of 10 and 9
                // consumed, the animation is marked not running and cancelled through d.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.i.setValue(Boolean.FALSE);
                    animationScope.d.invoke();
                }
                return Unit.INSTANCE;
            default:
                Ref.FloatRef offsetRef = (Ref.FloatRef) this.f$0;
                d9.a_2 snapping = (d9.a_2) this.f$1;
                t1_2 flingScope = (t1_2) this.f$2;
                d.b_2 shouldStop = (d.b_2) this.f$3;
                v.i_2 decayScope = (v.i_2) obj;
                j1_2 valueState = decayScope.e;
                Function0 cancel = decayScope.d;
                a1 runningState = decayScope.i;
                // offset is the part of the value change not yet added to offsetRef.
                float offset = ((Number) valueState.getValue()).floatValue() - offsetRef.element;
                // When t0_2.a rejects the offset, the offset goes through snapping.c. If t0_2.a
                // also rejects the remainder, the fling stops at once. Otherwise the offset joins
                // the running total.
                if (!t0_2.a(offset)) {
                    if (!t0_2.a(offset - snapping.c(flingScope, offset))) {
                        runningState.setValue(Boolean.FALSE);
                        cancel.invoke();
                        return Unit.INSTANCE;
                    }
                    offsetRef.element += offset;
                }
                // shouldStop sees the accumulated offset and can end the animation in the same
                // way.
                if (((Boolean) shouldStop.invoke(Float.valueOf(offsetRef.element))).booleanValue()) {
                    runningState.setValue(Boolean.FALSE);
                    cancel.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the id-0 size-summing callback. The arguments are stored out of order: arrayList
     * becomes f$0 (the list that receives totals), list becomes f$1 (used only for its size),
     * counter becomes f$2 and layoutInfo becomes f$3, matching the casts in case 0.
     */
    public ActionLambda(ArrayList arrayList, Ref.IntRef counter, List list, int variant, LazyGridLayoutInfo layoutInfo) {
        this.$r8$classId = 0;
        this.f$0 = arrayList;
        this.f$1 = list;
        this.f$2 = counter;
        this.f$3 = layoutInfo;
    }
}
