/*
 * Runs one of several lambda bodies on the argument passed to invoke, using up to five captured
 * objects whose meaning depends on kind. The bodies register an activity-result launcher and
 * return a DisposeAction that unregisters it, react to taps and presses on the player, fill a lazy
 * list with online subtitle results, draw a text cursor, copy text-field state into a target,
 * forward navigation entries in slices, and step an animation. Kind 0 returns the DisposeAction,
 * the default returns whether a step was taken, and every other case returns c0_2.a.
 */
package app.ui.actions;

import android.graphics.Paint;
import android.os.Bundle;

import androidx.fragment.app.c1;

import com.ixvivan.player.models.OnlineSubtitlePagination;
import com.ixvivan.player.models.OnlineSubtitleProvider;
import com.ixvivan.player.models.OnlineSubtitleSearchResult;
import com.ixvivan.player.models.SubtitleSearchState;

import app.player.PlayerViewModel;

import fk.c0_2;

import app.player.ui2.SubtitleListLambda;
import app.player.ui2.ListIndexAccessor;
import app.player.ui2.SubtitleSearchItem;

import j1.a1;

import java.util.ArrayList;
import java.util.List;

import k3.v_2;

import l0.f1_2;
import l0.l0_2;
import l0.u0_2;

import tk.w_2;

import u2.j0_2;

import v2.i2_2;
import v2.j1_2;

import z.t0_2;
import z.v1_2;

// Several lambda bodies share this class; kind selects which one invoke runs.
public final class PlayerAction implements sk.k_2 {
    /**
     * Values 0 to 6 have their own case in invoke, and every other value runs the default
     * animation step.
     */
    public final int kind;

    /**
     * The five slots hold captured values whose types differ per kind; each case casts them back,
     * so a mismatched construction fails only when invoke runs.
     */
    public final Object first;

    public final Object fifth;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Fixes kind to 1 and stores the arguments out of field order, with gesturesDisabled in fifth
     * and seekAllowed in second; case 1 reads them back with this same mapping.
     */
    public PlayerAction(PlayerViewModel viewModel, a1 gesturesDisabled, a1 seekAllowed, a1 sizeState, a1 seekIndicator) {
        this.kind = 1;
        this.first = viewModel;
        this.fifth = gesturesDisabled;
        this.second = seekAllowed;
        this.third = sizeState;
        this.fourth = seekIndicator;
    }

    /**
     * The arguments fill the slots in order, so fifth is the fifth argument and kind comes last.
     */
    public PlayerAction(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LauncherHolder holder = (LauncherHolder) this.first;
                androidx.activity.result.ActivityResultRegistry registry = (androidx.activity.result.ActivityResultRegistry) this.second;
                String key = (String) this.third;
                c1 contract = (c1) this.fourth;
                a1 onResult = (a1) this.fifth;
                // The callback reads onResult's current value for each result instead of capturing
                // it once, so a newer function stored in that state is used; the DisposeAction
                // returned with kind 0 later unregisters this launcher.
                holder.launcher = registry.register(key, contract, result -> ((kotlin.jvm.functions.Function1) onResult.getValue()).invoke(result));
                return new DisposeAction(holder, 0);
            }
            case 1: {
                PlayerViewModel viewModel = (PlayerViewModel) this.first;
                a1 gesturesDisabled = (a1) this.fifth;
                a1 seekAllowed = (a1) this.second;
                a1 sizeState = (a1) this.third;
                a1 seekIndicator = (a1) this.fourth;
                b2.b_2 tapOffset = (b2.b_2) obj;
                // Nothing happens while gesturesDisabled holds true, and seeking needs both the
                // config flag and seekAllowed to be true.
                if (!((Boolean) gesturesDisabled.getValue()).booleanValue()) {
                    boolean seekOnDoubleTap = viewModel.getPlayerConfig().getSeekOnDoubleTap() && ((Boolean) seekAllowed.getValue()).booleanValue();
                    boolean playOrPauseOnDoubleTap = viewModel.getPlayerConfig().getPlayOrPauseOnDoubleTap();
                    // The width is the high 32 bits of the packed size read as an int, while the
                    // tap x is the high 32 bits decoded as a float. With width 900 the thresholds
                    // are 300 and 600, so x 250 calls A, x 700 calls B and x 450 reaches the
                    // playback branch.
                    if (playOrPauseOnDoubleTap && seekOnDoubleTap) {
                        // Left third seeks back, right third seeks forward, middle toggles playback.
                        if ((((int) (hi.u_2.C(sizeState) >> 32)) / 3) > Float.intBitsToFloat((int) (tapOffset.a >> 32))) {
                            hi.u_2.A(viewModel, seekIndicator);
                        } else if ((((int) (hi.u_2.C(sizeState) >> 32)) / 3) * 2 < Float.intBitsToFloat((int) (tapOffset.a >> 32))) {
                            hi.u_2.B(viewModel, seekIndicator);
                        } else if (!viewModel.getPlayer().paused.getValue().booleanValue()) {
                            viewModel.pausePlayback();
                        } else {
                            viewModel.stopPlayback();
                        }
                    } else if (seekOnDoubleTap) {
                        // With only seeking on, the split is at half the width: for width 900, an
                        // x below 450 calls A and any other x calls B.
                        if ((((int) (hi.u_2.C(sizeState) >> 32)) / 2) > Float.intBitsToFloat((int) (tapOffset.a >> 32))) {
                            hi.u_2.A(viewModel, seekIndicator);
                        } else {
                            hi.u_2.B(viewModel, seekIndicator);
                        }
                    } else if (playOrPauseOnDoubleTap) {
                        // With only the play/pause mode on, the tap position is ignored: an
                        // unpaused player gets pausePlayback and a paused one gets stopPlayback.
                        if (!viewModel.getPlayer().paused.getValue().booleanValue()) {
                            viewModel.pausePlayback();
                        } else {
                            viewModel.stopPlayback();
                        }
                    }
                }
                return c0_2.a;
            }
            case 2: {
                k2.a_2 focusRequester = (k2.a_2) this.first;
                kotlin.jvm.internal.Ref.DoubleRef previousSpeed = (kotlin.jvm.internal.Ref.DoubleRef) this.second;
                PlayerViewModel viewModel = (PlayerViewModel) this.third;
                w_2 pressPosition = (w_2) this.fourth;
                a1 pressed = (a1) this.fifth;
                b2.b_2 pressOffset = (b2.b_2) obj;
                focusRequester.a(0);
                // The speed is saved into the shared DoubleRef before the speed-up factor
                // overwrites it, so the ref holds the speed from before this press.
                previousSpeed.element = viewModel.getPlayer().getSpeedState().getValue().doubleValue();
                viewModel.setPlayerSpeed(viewModel.getPlayerConfig().getSpeedUpFactor());
                kotlinx.coroutines.flow.MutableStateFlow speedUpFlow = viewModel.speedUpActive;
                // Repeats until compareAndSet returns true for the value just read.
                while (true) {
                    Object current = speedUpFlow.getValue();
                    if (speedUpFlow.compareAndSet(current, Boolean.TRUE)) {
                        break;
                    }
                }
                // Uses the same retry loop to set controlsVisible to false during the same press.
                kotlinx.coroutines.flow.MutableStateFlow controlsFlow = viewModel.controlsVisible;
                while (true) {
                    Object current = controlsFlow.getValue();
                    if (controlsFlow.compareAndSet(current, Boolean.FALSE)) {
                        break;
                    }
                }
                pressed.setValue(Boolean.TRUE);
                // The packed press offset is copied as a raw long into pressPosition.C.
                pressPosition.C = pressOffset.a;
                return c0_2.a;
            }
            case 3: {
                SubtitleSearchState.SuccessState state = (SubtitleSearchState.SuccessState) this.first;
                sk.k_2 onItemClick = (sk.k_2) this.second;
                OnlineSubtitleProvider onlineSubtitleProvider = (OnlineSubtitleProvider) this.third;
                OnlineSubtitlePagination onlineSubtitlePagination = (OnlineSubtitlePagination) this.fourth;
                sk.a_2 onLoadMore = (sk.a_2) this.fifth;
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                List<OnlineSubtitleSearchResult> data = state.getData();
                // One item is emitted per result with null keys, so items are identified by
                // position, and ListIndexAccessor mode 5 serves as the content-type function.
                final int size = data.size();
                listScope.items(size, null, new ListIndexAccessor(data, 5), new r1.c_2(802480018, new SubtitleSearchItem(data, onItemClick), true));
                // After the result items, one more block built from the provider, the pagination
                // and onLoadMore is added through f0.i_2.n.
                f0.i_2.n(listScope, new r1.c_2(191491088, new SubtitleListLambda(onlineSubtitleProvider, onlineSubtitlePagination, onLoadMore, 1), true));
                return c0_2.a;
            }
            case 4: {
                // Draws the text cursor as a vertical line.
                u0.f_2 cursorState = (u0.f_2) this.first;
                k3.p_2 offsetMapping = (k3.p_2) this.second;
                v_2 textValue = (v_2) this.third;
                l0_2 layoutState = (l0_2) this.fourth;
                c2.o0_2 brush = (c2.o0_2) this.fifth;
                j0_2 drawScope = (j0_2) obj;
                drawScope.b();
                e2.d_2 canvasScope = drawScope.C;
                float alpha = cursorState.c.g();
                // A zero alpha from cursorState skips all drawing, so no paint is created or
                // changed in that case.
                if (alpha != 0.0f) {
                    long selection = textValue.b;
                    int ignored = f3.o0_2.c;
                    // The selection start is the high 32 bits of the packed selection and goes
                    // through offsetMapping before the layout lookup. Without a layout result the
                    // cursor rectangle is all zeros, so the line is drawn at the left edge with
                    // zero height.
                    int transformedOffset = offsetMapping.b((int) (selection >> 32));
                    f1_2 layoutResult = layoutState.d();
                    b2.c_2 cursorRect = layoutResult != null ? layoutResult.a.c(transformedOffset) : new b2.c_2(0.0f, 0.0f, 0.0f, 0.0f);
                    // The width is the converted u0_2.a floored to whole pixels and never less
                    // than 1: 2.7 becomes 2 and 0.4 becomes 1.
                    float strokeWidth = (float) Math.floor(drawScope.a0(u0_2.a));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    float left = cursorRect.a;
                    float halfWidth = strokeWidth / 2;
                    float centerX = left + halfWidth;
                    float maxX = Float.intBitsToFloat((int) (canvasScope.e() >> 32)) - halfWidth;
                    // The centre is clamped so the whole stroke stays inside the canvas: left plus
                    // half is capped at canvas width minus half and raised to at least half.
                    if (centerX > maxX) {
                        centerX = maxX;
                    }
                    float x = centerX < halfWidth ? halfWidth : centerX;
                    // Odd widths are centred on a half pixel and even widths on a whole pixel, so
                    // the stroke covers whole pixels. Width 1 with left 10.3 gives centre 10.8 and
                    // x 10.5; width 2 with left 10.3 gives centre 11.3 and x 11.0.
                    if (((int) strokeWidth) % 2 == 1) {
                        x = ((float) Math.floor(x)) + 0.5f;
                    } else {
                        x = (float) Math.rint(x);
                    }
                    float top = cursorRect.b;
                    // Points are packed with x in the high 32 bits and y in the low 32, both as
                    // raw float bits; the mask stops y's sign from spreading into the x half.
                    long start = (Float.floatToRawIntBits(top) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32);
                    float bottom = cursorRect.d;
                    long end = (Float.floatToRawIntBits(bottom) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32);
                    c2.q canvas = canvasScope.d0().s();
                    c2.g_2 strokePaint = canvasScope.F;
                    // The stroke paint is created once and cached on canvasScope.F, so later draws
                    // reuse it.
                    if (strokePaint == null) {
                        strokePaint = c2.i0_2.g();
                        strokePaint.p(1);
                        canvasScope.F = strokePaint;
                    }
                    Paint nativePaint = (Paint) strokePaint.D;
                    // Each property is compared before it is set, so a reused paint only gets
                    // setter calls for values that differ.
                    brush.a(alpha, canvasScope.e(), strokePaint);
                    if (!tk.k_2.b((c2.l_2) strokePaint.F, null)) {
                        strokePaint.j(null);
                    }
                    if (strokePaint.C != 3) {
                        strokePaint.h(3);
                    }
                    if (nativePaint.getStrokeWidth() != strokeWidth) {
                        strokePaint.o(strokeWidth);
                    }
                    if (nativePaint.getStrokeMiter() != 4.0f) {
                        nativePaint.setStrokeMiter(4.0f);
                    }
                    if (strokePaint.c() != 0) {
                        strokePaint.m(0);
                    }
                    if (strokePaint.d() != 0) {
                        strokePaint.n(0);
                    }
                    if (!nativePaint.isFilterBitmap()) {
                        strokePaint.k(1);
                    }
                    canvas.n(start, end, strokePaint);
                }
                return c0_2.a;
            }
            case 5: {
                v_2 textValue = (v_2) this.first;
                u0.b_2 nodeHolder = (u0.b_2) this.second;
                androidx.compose.ui.text.input.ImeOptions imeOptions = (androidx.compose.ui.text.input.ImeOptions) this.third;
                androidx.datastore.core.j dataStoreValue = (androidx.datastore.core.j) this.fourth;
                sk.k_2 callback = (sk.k_2) this.fifth;
                u0.n_2 target = (u0.n_2) obj;
                u0.j node = nodeHolder.a;
                target.h = textValue;
                target.i = imeOptions;
                target.c = dataStoreValue;
                target.d = callback;
                // When nodeHolder has no node, the three node-derived fields are set to null
                // instead of keeping older values.
                target.e = node != null ? node.R : null;
                target.f = node != null ? node.S : null;
                target.g = node != null ? (i2_2) u2.f_2.i(node, j1_2.s) : null;
                return c0_2.a;
            }
            case 6: {
                tk.s_2 navigated = (tk.s_2) this.first;
                ArrayList entries = (ArrayList) this.second;
                tk.v_2 lastIndex = (tk.v_2) this.third;
                v8.e_2 navigator = (v8.e_2) this.fourth;
                Bundle bundle = (Bundle) this.fifth;
                s8.d_2 entry = (s8.d_2) obj;
                // navigated is set before the lookup, so it is true even when the entry is not in
                // the list.
                navigated.C = true;
                int index = entries.indexOf(entry);
                List subList;
                // A found entry is forwarded with the slice from lastIndex.C up to and including
                // itself, and lastIndex then moves past it. With lastIndex 0, an entry at 2 sends
                // entries 0 to 2 and sets lastIndex to 3, so a later entry at 4 sends entries 3
                // and 4. Entries must arrive in list order, because subList rejects an end below
                // the stored start.
                if (index != -1) {
                    int end = index + 1;
                    subList = entries.subList(lastIndex.C, end);
                    lastIndex.C = end;
                } else {
                    // An entry missing from the list leaves lastIndex unchanged and passes
                    // gk.v_2.C as the slice.
                    subList = gk.v_2.C;
                }
                navigator.a(entry.D, bundle, entry, subList);
                return c0_2.a;
            }
            default: {
                d9.a_2 animation = (d9.a_2) this.first;
                kotlin.jvm.internal.Ref.ObjectRef accumulated = (kotlin.jvm.internal.Ref.ObjectRef) this.second;
                kotlin.jvm.internal.Ref.FloatRef lastValue = (kotlin.jvm.internal.Ref.FloatRef) this.third;
                v1_2 converter = (v1_2) this.fourth;
                tk.s_2 changed = (tk.s_2) this.fifth;
                float targetValue = ((Float) obj).floatValue();
                // A null step leaves every ref untouched and returns false.
                z.u0_2 step = d9.a_2.f(animation.f);
                if (step != null) {
                    animation.g(step);
                    // Each step is applied to the animation and merged into the accumulated value,
                    // and lastValue is recomputed from the merged result through the converter's e
                    // and then g.
                    z.u0_2 combined = ((z.u0_2) accumulated.element).a(step);
                    accumulated.element = combined;
                    lastValue.element = converter.g(converter.e(combined.a));
                    // changed stores the negated t0_2.a result for lastValue minus targetValue.
                    changed.C = !t0_2.a(lastValue.element - targetValue);
                }
                return Boolean.valueOf(step != null);
            }
        }
    }
}
