/*
 * A two-argument lambda whose behaviour is chosen by variant; which captured value sits in which
 * Object field depends on the variant. Variants 0 to 4 are composable bodies that take a Composer
 * and a change mask: a row with two menu items, an image modal, a subtitle-search dialog sized by
 * the screen, a card, and a back stack entry render. Variant 5 launches a scroll animation toward
 * a float target. Variant 6 tracks a node's root position during placement and emits a position
 * event. The default variant feeds a drag value into a slider scroll.
 */
package app.ui;


import animation.ScrollAnimation;

import cards.CardComposables;

import androidx.compose.material3.CardColors;

import com.ixvivan.player.models.OnlineSubtitleFileSelection;

import compose.Composer;
import compose.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;


import kotlin.Unit;

import app.jobs2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;


import app.player.ui2.PlayerComposables;
import app.player.PlayerViewModel;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geometry.TimedValue;

import gestures.MeasureNode;
import gestures.PositionEvent;
import gestures.SliderMetrics;
import gestures.SliderState;


import helpers.LayoutHelpers;


import lazylayout.LayoutState;


import measure.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavBackStackEntry;

import channels.EventChannel;

import node.DelegatableNodes;


import pointer.MeasureScope;

import results.ResultUtils;


import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

import androidx.compose.foundation.ScrollState;






public final class ScreenContentLambda implements Function2 {
    /**
     * Picks the branch in invoke. The ImageVector constructor sets it to 1, and the other two
     * constructors take it from an argument.
     */
    public final int variant;
    /**
     * Holds the second generic constructor argument, or the icon in variant 1.
     */
    public final Object showRatioMenu;
    /**
     * Holds the third argument: a MutableState, String, State, content, back stack entry,
     * LayoutState or SliderState, depending on the variant.
     */
    public final Object it;
    /**
     * Holds the first generic constructor argument, or the dismiss callback in variant 1.
     */
    public final Object playerViewModel;

    /**
     * Builds variant 1, the image modal, with the icon, title and dismiss callback in the fixed
     * field slots that case 1 reads back.
     */
    public ScreenContentLambda(androidx.compose.ui.graphics.vector.ImageVector icon, String title, Function0 onDismiss, int flags) {
        this.variant = 1;
        this.showRatioMenu = icon;
        this.it = title;
        this.playerViewModel = onDismiss;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                Function0 onDismiss = (Function0) this.playerViewModel;
                Function1 onConfirm = (Function1) this.showRatioMenu;
                MutableState state = (MutableState) this.it;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // shouldExecute gets the force bit (changed & 1) and whether the low two bits
                // differ from 2; when it declines, the whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The row measure policy is resolved before the node is emitted so it can be
                    // written into that node below.
                    d0.m1_2 rowPolicy = d0.k1_2.a(d0.j.a, v1.c_2.L, (j1.s_2) composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    j1.p1_2 localMap = composer.currentLocalMap();
                    v1.r modifier = v1.a_2.c((j1.s_2) composer, v1.o_2.C);
                    u2.i_2 factory = u2.j.b;
                    // Emits a layout node: it is created while inserting for the first time,
                    // otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals and modifier are written only after
                    // createNode or useNode, because they target the node just emitted.
                    j1.b_2.y((j1.s_2) composer, rowPolicy, u2.j.f);
                    j1.b_2.y((j1.s_2) composer, localMap, u2.j.e);
                    u2.h_2 setBlock = u2.j.g;
                    // The compound key hash is written only on insert or when the remembered value
                    // differs, which avoids a redundant update on recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        mi.a_2.t(keyHash, (j1.s_2) composer, keyHash, setBlock);
                    }
                    j1.b_2.y((j1.s_2) composer, modifier, u2.j.d);
                    f1.h3_2.m(onDismiss, null, false, null, null, null, MenuComposables.popupContent, (j1.s_2) composer, 805306368, 510);
                    // The ConfirmAction is rebuilt only when onConfirm or onDismiss changes, or
                    // when the slot still holds j1.n_2.a; otherwise recomposition keeps the same
                    // instance.
                    boolean invalid = composer.changed(onConfirm) | composer.changed(onDismiss);
                    Object confirm = composer.rememberedValue();
                    if (invalid || confirm == j1.n_2.a) {
                        // state is captured but not part of the check above, so a new MutableState
                        // instance on its own does not rebuild the action.
                        confirm = new ConfirmAction(onDismiss, onConfirm, state);
                        composer.updateRememberedValue(confirm);
                    }
                    f1.h3_2.b((Function0) confirm, null, false, null, null, null, null, null, MenuComposables.itemContent, (j1.s_2) composer, 805306368,
                            510);
                    // Closes the node group opened by startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.showRatioMenu;
                String title = (String) this.it;
                Function0 onDismiss = (Function0) this.playerViewModel;
                Composer composer = (Composer) first;
                // As in variants 3 and 4, the change mask is a fixed constant rather than the
                // second argument.
                PlayerComposables.imageModal(icon, title, onDismiss, composer, ComposerKt.updateChangedFlags(49));
                break;
            }
            case 2: {
                State selection = (State) this.playerViewModel;
                PlayerViewModel viewModel = (PlayerViewModel) this.showRatioMenu;
                State searchState = (State) this.it;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    s3.c_2 density = (s3.c_2) composer.consume(v2.j1_2.h);
                    v2.u1_2 windowInfo = (v2.u1_2) composer.consume(v2.j1_2.t);
                    // windowInfo.a() packs two ints into a long: the high 32 bits are read here
                    // and the low 32 bits below, and each is converted with density.R.
                    float widthValue = density.R((int) (windowInfo.a() >> 32));
                    s3.f_2 width = new s3.f_2(widthValue);
                    float otherValue = density.R((int) (windowInfo.a() & 4294967295L));
                    s3.f_2 other = new s3.f_2(otherValue);
                    // Keeps the smaller of the two converted values; for example, 700 and 500 give
                    // 500.
                    s3.f_2 smaller = width.compareTo(other) > 0 ? other : width;
                    float threshold = 600;
                    int large;
                    // large is 1 only when that smaller value is at least 600. For example, 500
                    // gives 0, and so the 480 by 360 size below.
                    if (Float.compare(smaller.a, threshold) >= 0) {
                        large = 1;
                    } else {
                        large = 0;
                    }
                    androidx.navigation.NavHostController controller = androidx.navigation.compose.NavHostControllerKt.rememberNavController(new androidx.navigation.Navigator[0], ((j1.s_2) composer).real, 0);
                    OnlineSubtitleFileSelection value = (OnlineSubtitleFileSelection) selection.getValue();
                    // The effect is recreated only when the selection State object or the
                    // controller instance changes, or on the first composition.
                    boolean effectInvalid = composer.changed(selection) | composer.changedInstance(controller);
                    Object effect = composer.rememberedValue();
                    Object empty = j1.n_2.a;
                    if (effectInvalid || effect == empty) {
                        effect = new androidx.lifecycle.r(controller, selection, null, 6);
                        composer.updateRememberedValue(effect);
                    }
                    j1.b_2.f((j1.s_2) composer, value, (Function2) effect);
                    // larger dialog on wide screens
                    float dialogWidth = large != 0 ? 576 : 480;
                    // For example, large 1 gives 576 by 432 and large 0 gives 480 by 360; both
                    // pairs have the same 4:3 ratio.
                    float dialogHeight = large != 0 ? 432 : 360;
                    v1.r sized = androidx.compose.foundation.layout.d_2.o(v1.o_2.C, 0.0F, 0.0F, dialogWidth, dialogHeight, 3);
                    v1.r fillElement = androidx.compose.foundation.layout.d_2.c;
                    v1.r modifier = androidx.compose.foundation.a_2.b(
                            u3.a_2.b(sized.then(fillElement), ((f1.n3_2) composer.consume(f1.o3.a)).c),
                            ((f1.s0_2) composer.consume(f1.t0_2.a)).H, c2.i0_2.a);
                    s2.r0_2 measurePolicy = d0.p_2.d(v1.c_2.C, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    j1.p1_2 localMap = composer.currentLocalMap();
                    v1.r materialized = v1.a_2.c((j1.s_2) composer, modifier);
                    u2.i_2 factory = u2.j.b;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    j1.b_2.y((j1.s_2) composer, measurePolicy, u2.j.f);
                    j1.b_2.y((j1.s_2) composer, localMap, u2.j.e);
                    u2.h_2 setBlock = u2.j.g;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        mi.a_2.t(keyHash, (j1.s_2) composer, keyHash, setBlock);
                    }
                    j1.b_2.y((j1.s_2) composer, materialized, u2.j.d);
                    // The route builder is rebuilt whenever the view model instance, either State
                    // or the controller changes, so it never captures stale references.
                    boolean builderInvalid = composer.changedInstance(viewModel) | composer.changed(selection) | composer.changed(searchState)
                            | composer.changedInstance(controller);
                    Object builder = composer.rememberedValue();
                    if (builderInvalid || builder == empty) {
                        app.player2.ActionLambda routeBuilder = new app.player2.ActionLambda(viewModel, searchState, controller, selection, 3);
                        composer.updateRememberedValue(routeBuilder);
                        builder = routeBuilder;
                    }
                    // fillElement is the same modifier value the sized box was combined with
                    // above.
                    al.f0_2.a(controller, "subtitleSearch", fillElement, null, null, null, null, null, (Function1) builder, (j1.s_2) composer, 432, 1016);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) this.playerViewModel;
                CardColors colors = (CardColors) this.showRatioMenu;
                Object content = this.it;
                Composer composer = (Composer) first;
                CardComposables.card(modifier, colors, content, composer, ComposerKt.updateChangedFlags(385));
                break;
            }
            case 4: {
                NavBackStackEntry entry = (NavBackStackEntry) this.playerViewModel;
                androidx.compose.runtime.saveable.SaveableStateHolder source = (androidx.compose.runtime.saveable.SaveableStateHolder) this.showRatioMenu;
                Object content = this.it;
                Composer composer = (Composer) first;
                ResultUtils.render(entry, source, content, composer, ComposerKt.updateChangedFlags(385));
                break;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) this.playerViewModel;
                ScrollState scrollState = (ScrollState) this.showRatioMenu;
                NavBackStackEntry entry = (NavBackStackEntry) this.it;
                // Here first carries the float target for the animation.
                float target = (Float) first;
                CoroutineLauncher.launch(scope, null, new ScrollAnimation(target, scrollState, entry, null), 3);
                break;
            }
            case 6: {
                MeasureNode measureNode = (MeasureNode) this.playerViewModel;
                LongRef contentSize = (LongRef) this.showRatioMenu;
                LayoutState lazyStaggeredGridState = (LayoutState) this.it;
                MeasureScope measureScope = (MeasureScope) first;
                TimedValue constraints = (TimedValue) second;
                // Reads the node's position in root coordinates as the root mapping of the zero
                // offset, packed into a long.
                long layoutContextTransform = DelegatableNodes.requireCoordinator(measureNode).localToRoot(0L);
                // When the root position has moved since the last placement, the difference is
                // added to measureNode.offset. For example, if contentSize held (10,20) and the
                // position is now (15,20), offset grows by (5,0).
                if (!TimedValue.isEqual(layoutContextTransform, contentSize.element)) {
                    long offset = TimedValue.minus(layoutContextTransform, contentSize.element);
                    measureNode.offset = TimedValue.plus(measureNode.offset, offset);
                }
                // Stored on every call so the next placement compares against this one; on the
                // first call the comparison uses whatever the LongRef started with.
                contentSize.element = layoutContextTransform;
                LayoutHelpers.notifyPlaced(lazyStaggeredGridState, measureScope, measureNode.offset);
                EventChannel channel = measureNode.events;
                if (channel != null) {
                    // The constraints' packed value is emitted only when the node has an event
                    // channel.
                    channel.trySend(new PositionEvent(constraints.packedValue));
                }
                return Unit.INSTANCE;
            }
            default: {
                FloatRef consumed = (FloatRef) this.playerViewModel;
                SliderMetrics metrics = (SliderMetrics) this.showRatioMenu;
                SliderState sliderState = (SliderState) this.it;
                float value = (Float) first;
                // Only the part of value not yet consumed is scrolled: value minus
                // consumed.element, reversed if needed, then turned into an offset.
                long delta = metrics.toOffset(metrics.reverseIfNeeded(value - consumed.element));
                SliderMetrics target = sliderState.metrics;
                // The amount actually scrolled is converted back to a float and reversed the same
                // way, so it is in the same units as value.
                float applied = metrics.reverseIfNeeded(metrics.toFloat(target.performScroll(target.scrollScope, delta, 1)));
                // For example, with consumed 10 and value 25 the call requests 15; if the scroll
                // applies only 12, consumed becomes 22 and the next call requests the remaining
                // part from there.
                consumed.element += applied;
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The first argument goes to playerViewModel, the second to showRatioMenu and the third to it;
     * every variant other than 1 reads them back in this layout.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, int variant) {
        this.variant = variant;
        this.playerViewModel = obj;
        this.showRatioMenu = obj2;
        this.it = obj3;
    }

    /**
     * Uses the same field layout as the constructor above.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object content, int flags, int variant) {
        this.variant = variant;
        this.playerViewModel = obj;
        this.showRatioMenu = obj2;
        this.it = content;
    }
}
