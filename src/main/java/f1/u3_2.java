/*
 * Runs one of ten behaviours picked by C, with D holding the single captured object each mode
 * casts back. Modes 0 and 4 return layout results from layoutScope.v0 built around a placeable.
 * Modes 1, 2 and 3 emit composable content: an Item's rating, date and official-rating row, a
 * column of playback speed entries, and a subtitle button label. Mode 5 hands a Throwable to a
 * callback, and mode 6 applies a selection range to a text state and reports whether it did. Modes
 * 7, 8 and the default act on a mutex, an owner or a handler. Only mode 7 has its own constructor.
 */
package f1;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import app.player.PlayerViewModel;
import app.player.ui2.ProgressUpdater;
import app.ui.LocaleUtils;

import com.ixvivan.hills.R;
import com.ixvivan.player.models.Item;
import com.ixvivan.player.models.OnlineSubtitleDownloadProgress;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class u3_2 implements sk.o_2 {
    /**
     * Mode tag set by the constructor; any value outside 0 to 8 runs the default branch.
     */
    public final int C;
    public final Object D;

    public u3_2(Object source, int mode) {
        C = mode;
        D = source;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int mode = C;
        v1.o_2 modifier = v1.o_2.C;
        boolean selectionChanged = false;
        String text = null;
        // Shared locals: modifier is the base v1.o_2.C chain, unit is what most modes return, and
        // text and selectionChanged start as null and false for modes 3 and 6.
        kotlin.Unit unit = fk.c0_2.a;
        Object source = D;
        switch (mode) {
            case 0:
                {
                    l4_2 owner = (l4_2) source;
                    s2.t0_2 layoutScope = (s2.t0_2) first;
                    // Calling t on the second argument with the constraints' value a yields the
                    // placeable whose C and D become the reported width and height.
                    s2.d1 placeable = ((s2.q0_2) second).t(((s3.a_2) third).a);
                    // When s3.f_2.a(NaN, NaN) holds, the offset is half the placeable's C for
                    // Vertical orientation and half its D otherwise, using integer division, so C
                    // = 41 gives 20. Otherwise it comes from layoutScope.m0(NaN).
                    int lineOffset = s3.f_2.a(Float.NaN, Float.NaN)
                            ? owner.N == androidx.compose.foundation.gestures.Orientation.Vertical ? placeable.C / 2 : placeable.D / 2
                            : layoutScope.m0(Float.NaN);
                    int width = placeable.C;
                    int height = placeable.D;
                    s2.u1_2 alignmentLine = j4_2.f;
                    Integer lineValue = lineOffset;
                    // The offset is reported as the single entry for alignment line j4_2.f, and
                    // d0.k_2 with tag 6 receives the placeable.
                    return layoutScope.v0(width, height, gk.b0_2.x0(new kotlin.Pair(alignmentLine, lineValue)),
                            new d0.k_2(placeable, 6));
                }
            case 1:
                {
                    Item item = (Item) source;
                    androidx.compose.foundation.layout.FlowRowScope flowRow = (androidx.compose.foundation.layout.FlowRowScope) first;
                    j1.s_2 composer = (j1.s_2) second;
                    int changedInt = (Integer) third;
                    tk.k_2.f(flowRow, "$this$FlowRow");
                    // If neither bit 2 nor bit 4 of changedInt is set, 4 is added when
                    // composer.f(flowRow) is true and 2 otherwise.
                    if ((changedInt & 6) == 0) {
                        changedInt |= composer.f(flowRow) ? 4 : 2;
                    }
                    // The second argument to composer.R is false only when changedInt masked with
                    // 0x13 equals 18. For example, 22 gives 18 and so false, while 20 gives 16 and
                    // so true. When R returns false, composer.U() runs and nothing is emitted.
                    if (composer.R(changedInt & 1, (changedInt & 0x13) != 18)) {
                        // Each optional part opens a group with its own a0 key and closes it with
                        // p(false). The absent branches all use key -1737003264, so groups stay
                        // paired whichever fields are null.
                        if (item.getCommunityRating() != null) {
                            composer.a0(-1725929568);
                            i2.f_2 starIcon = df.b_2.E;
                            if (starIcon == null) {
                                // The star icon is built once and cached
                                i2.e_2 starImageBuilder = new i2.e_2("Filled.Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int defaultFillType = i2.h0_2.a;
                                c2.o0_2 filledFill = new c2.o0_2(c2.s_2.b);
                                db.l_2 starPathBuilder = new db.l_2(1);
                                starPathBuilder.h(12.0F, 17.27F);
                                starPathBuilder.f(18.18F, 21.0F);
                                starPathBuilder.g(-1.64F, -7.03F);
                                starPathBuilder.f(22.0F, 9.24F);
                                starPathBuilder.g(-7.19F, -0.61F);
                                starPathBuilder.f(12.0F, 2.0F);
                                starPathBuilder.f(9.19F, 8.63F);
                                starPathBuilder.f(2.0F, 9.24F);
                                starPathBuilder.g(5.46F, 4.73F);
                                starPathBuilder.f(5.82F, 21.0F);
                                starPathBuilder.a();
                                i2.e_2.a(starImageBuilder, starPathBuilder.C, filledFill);
                                starIcon = starImageBuilder.b();
                                df.b_2.E = starIcon;
                            }
                            long starTint = c2.s_2.d;
                            j2_2.b(starIcon, null,
                                    androidx.compose.foundation.layout.d_2.l(modifier, 16).d(new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically())),
                                    starTint, composer, 3120, 0);
                            // Formats the rating to one decimal with the default locale, so 7.34
                            // becomes 7.3, and the decimal mark may be a comma in some locales.
                            String ratingText = String.format("%.1f",
                                    Arrays.copyOf(new Object[]{item.getCommunityRating()}, 1));
                            f3.p0_2 textStyle = ((q5_2) composer.j(r5_2.a)).m;
                            m5_2.b(ratingText, new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically()), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                    textStyle, composer, 0, 0, 131068);
                            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(modifier, 8));
                            composer.p(false);
                        } else {
                            composer.a0(-1737003264);
                            composer.p(false);
                        }
                        // The date part is skipped only when both premiere date and production
                        // year are null.
                        if (item.getPremiereDate() == null && item.getProductionYear() == null) {
                            composer.a0(-1737003264);
                        } else {
                            composer.a0(-1724916209);
                            // A premiere date takes precedence over the year and is written as
                            // yyyy/MM/dd in the default locale; otherwise the year becomes text
                            // through String.valueOf.
                            String dateString = item.getPremiereDate() != null
                                    ? new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                                    .format(item.getPremiereDate()) : String.valueOf(item.getProductionYear());
                            tk.k_2.c(dateString);
                            f3.p0_2 dateStyle = ((q5_2) composer.j(r5_2.a)).m;
                            m5_2.b(dateString, new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically()), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                    dateStyle, composer, 0, 0, 131068);
                            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(modifier, 8));
                        }
                        // This p(false) closes whichever of the two date groups was opened above.
                        composer.p(false);
                        if (item.getOfficialRating() != null) {
                            composer.a0(-1723984845);
                            // The border uses colour q from the t0_2 theme value, width 1, and a
                            // rounded shape with corner value 4.
                            long borderColor = ((s0_2) composer.j(t0_2.a)).q;
                            float cornerRadius = 4;
                            androidx.compose.foundation.shape.RoundedCornerShape borderShape = k0.e_2.b(cornerRadius);
                            c2.o0_2 borderBrush = new c2.o0_2(borderColor);
                            v1.r ratingModifier = androidx.compose.foundation.layout.a_2.l(
                                    androidx.compose.foundation.a_2.border(1, borderBrush, borderShape), cornerRadius, 2)
                                    .d(new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically()));
                            s2.r0_2 measurePolicy = d0.p_2.d(v1.c_2.C, false);
                            int compositeKeyHash = Long.hashCode(composer.T);
                            j1.p1_2 localMap = composer.l();
                            v1.r materializedModifier = v1.a_2.c(composer, ratingModifier);
                            u2.k_2.B.getClass();
                            u2.i_2 nodeFactory = u2.j.b;
                            composer.e0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.o0();
                            }
                            j1.b_2.y(composer, measurePolicy, u2.j.f);
                            j1.b_2.y(composer, localMap, u2.j.e);
                            u2.h_2 setCompositeKeyHash = u2.j.g;
                            // The key-hash setter is skipped when S is unset and O() already
                            // equals the hash, so an unchanged hash is not rewritten.
                            if (composer.S || !tk.k_2.b(composer.O(), compositeKeyHash)) {
                                mi.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                            }
                            j1.b_2.y(composer, materializedModifier, u2.j.d);
                            m5_2.b(item.getOfficialRating(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                    ((q5_2) composer.j(r5_2.a)).o, composer, 0, 0, 131070);
                            // p(true) closes the node opened by e0, and the following p(false)
                            // closes the a0 group.
                            composer.p(true);
                        } else {
                            composer.a0(-1737003264);
                        }
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    PlayerViewModel viewModel = (PlayerViewModel) source;
                    androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) first;
                    j1.s_2 composer = (j1.s_2) second;
                    tk.k_2.f(animatedVisibilityScope, "$this$AnimationPopup");
                    v1.r popupModifier = androidx.compose.foundation.a_2.b(
                            u3.a_2.b(androidx.compose.foundation.layout.d_2.p(modifier, 96),
                                    ((n3_2) composer.j(o3.a)).b),
                            c2.s_2.b(((s0_2) composer.j(t0_2.a)).F, 0.85F), c2.i0_2.a);
                    // The node started here wraps every speed entry and is closed by the final
                    // p(true).
                    d0.y_2 columnPolicy = d0.x_2.a(d0.j.c, v1.c_2.O, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    j1.p1_2 localMap = composer.l();
                    v1.r materializedModifier = v1.a_2.c(composer, popupModifier);
                    u2.k_2.B.getClass();
                    u2.i_2 nodeFactory = u2.j.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    j1.b_2.y(composer, columnPolicy, u2.j.f);
                    j1.b_2.y(composer, localMap, u2.j.e);
                    u2.h_2 setCompositeKeyHash = u2.j.g;
                    if (composer.S || !tk.k_2.b(composer.O(), compositeKeyHash)) {
                        mi.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    j1.b_2.y(composer, materializedModifier, u2.j.d);
                    composer.a0(-376659925);
                    // One clickable entry per playback speed
                    Iterator iterator = gk.r.I(new Double[]{8.0, 5.0, 3.0, 2.0, 1.5, 1.0, 0.5}).iterator();
                    while (iterator.hasNext()) {
                        Object[] formatArgs = new Object[1];
                        double speed = ((Number) iterator.next()).doubleValue();
                        formatArgs[0] = speed;
                        // %.1fx gives one decimal and a trailing x; for example, 1.5 becomes 1.5x
                        // and 8 becomes 8.0x.
                        String speedText = String.format("%.1fx", Arrays.copyOf(formatArgs, 1));
                        v1.r itemModifier = androidx.compose.foundation.layout.d_2.e(
                                androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), 40);
                        boolean viewModelChanged = composer.h(viewModel);
                        // The previous speed kept in the composer slot is compared with this one;
                        // a mismatch or a non-Double value stores the new speed with m0 and counts
                        // as a change.
                        Object previousSpeed = composer.G();
                        boolean speedChanged;
                        if (previousSpeed instanceof Double && speed == ((Number) previousSpeed).doubleValue()) {
                            speedChanged = false;
                        } else {
                            composer.m0(speed);
                            speedChanged = true;
                        }
                        boolean changed = speedChanged | viewModelChanged;
                        Object remembered = composer.O();
                        // The ProgressUpdater is rebuilt and stored with l0 only when the speed or
                        // view model changed or the slot still holds j1.n_2.a. Otherwise the
                        // instance from the last composition is reused as the sk.a_2 handed to
                        // a_2.d.
                        if (changed || remembered == j1.n_2.a) {
                            remembered = new ProgressUpdater(speed, viewModel);
                            composer.l0(remembered);
                        }
                        m5_2.b(speedText,
                                androidx.compose.foundation.layout.d_2.r(androidx.compose.foundation.a_2.d(itemModifier,
                                        false, null, (sk.a_2) remembered, 15), 2), 0L, 0L, 0L, new q3.k_2(3), 0L, 0,
                                false, 0, 0, null, ((q5_2) composer.j(r5_2.a)).m, composer, 0, 0, 130044);
                    }
                    // p(false) ends the a0 group around the loop, then p(true) ends the node.
                    composer.p(false);
                    composer.p(true);
                    return unit;
                }
            case 3:
                {
                    OnlineSubtitleDownloadProgress progress = (OnlineSubtitleDownloadProgress) source;
                    d0.n1_2 button = (d0.n1_2) first;
                    j1.s_2 composer = (j1.s_2) second;
                    int changedInt = (Integer) third;
                    tk.k_2.f(button, "$this$Button");
                    // Same gate as mode 1, but with mask 0x11 against 16; for example, changedInt
                    // 16 or 48 makes the second argument false.
                    if (composer.R(changedInt & 1, (changedInt & 0x11) != 16)) {
                        // With progress present, the label gets completed and total as its two
                        // format arguments, such as 2 and 5. Otherwise text stays null, which
                        // sends control to the fallback string below.
                        if (progress == null) {
                            composer.a0(873426771);
                        } else {
                            composer.a0(873426772);
                            text = LocaleUtils.getFormattedString(R.string.subtitleFileDownloadProgress,
                                    new Object[]{progress.getCompleted(), progress.getTotal()}, composer);
                        }
                        composer.p(false);
                        // Keys 998014745 and 998005879 keep the fallback and progress branches
                        // apart as separate groups.
                        if (text == null) {
                            composer.a0(998014745);
                            text = LocaleUtils.getFormattedString(R.string.loadSelectedSubtitleFiles, new Object[0],
                                    composer);
                            composer.p(false);
                        } else {
                            composer.a0(998005879);
                            composer.p(false);
                        }
                        m5_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 4:
                {
                    l0.e1_2 layoutState = (l0.e1_2) source;
                    s2.t0_2 layoutScope = (s2.t0_2) first;
                    s2.q0_2 measurable = (s2.q0_2) second;
                    s3.a_2 constraints = (s3.a_2) third;
                    // The stored size packs width in the upper 32 bits and height in the lower 32,
                    // so (100L << 32) | 50 yields 100 and 50 below; each then goes through
                    // ul.h_2.d with limits from the constraints.
                    long size = layoutState.f;
                    long constraintsValue = constraints.a;
                    int minWidth = s3.a_2.j(constraintsValue);
                    long bounds = constraints.a;
                    // Minimum size is the stored size, kept inside the incoming constraints
                    s2.d1 placeable = measurable.t(s3.a_2.a(constraintsValue,
                            ul.h_2.d((int) (size >> 32), minWidth, s3.a_2.h(bounds)), 0,
                            ul.h_2.d((int) (size & 0xffffffffL), s3.a_2.i(bounds), s3.a_2.g(bounds)), 0, 10));
                    int width = placeable.C;
                    int height = placeable.D;
                    d0.k_2 placementBlock = new d0.k_2(placeable, 9);
                    return layoutScope.v0(width, height, gk.w_2.C, placementBlock);
                }
            case 5:
                {
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) source;
                    Throwable throwable = (Throwable) first;
                    // The callback gets the Throwable as it is, a null included, and its result is
                    // not returned.
                    callback.invoke(throwable);
                    return unit;
                }
            case 6:
                {
                    u0.e_2 state = (u0.e_2) source;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean relativeToOriginal = (Boolean) third;
                    // With relativeToOriginal false, both ends are first mapped through state.W.a;
                    // with true, they are used as given.
                    if (!relativeToOriginal) {
                        start = state.W.a(start);
                    }
                    if (!relativeToOriginal) {
                        end = state.W.a(end);
                    }
                    // Nothing happens unless state.V is set, and the call then returns false.
                    if (state.V) {
                        long selection = state.T.b;
                        // The current selection in state.T.b packs start in the upper 32 bits and
                        // end in the lower 32; a range equal to it is left alone and returns
                        // false.
                        if (start != (int) (selection >> 32) || end != (int) (0xffffffffL & selection)) {
                            // Both ends must lie between 0 and the text length inclusive, in
                            // either order: with length 10, 3 to 7 or 7 to 3 passes, while 3 to 12
                            // fails.
                            if (Math.min(start, end) >= 0 && Math.max(start, end) <= state.T.a.D.length()) {
                                // A mapped, non-empty range calls X.h(true); a collapsed or
                                // original-relative range instead calls s(false) and p(None) on
                                // the selection manager.
                                if (!relativeToOriginal && start != end) {
                                    state.X.h(true);
                                } else {
                                    w0.p0_2 selectionManager = state.X;
                                    selectionManager.s(false);
                                    selectionManager.p(l0.a0.None);
                                }
                                // The new value keeps the text of state.T, replaces only the
                                // range, and the call then reports true.
                                state.U.v.invoke(new k3.v_2(state.T.a, f3.f0_2.b(start, end), null));
                                selectionChanged = true;
                            } else {
                                // An out-of-range request only resets the selection manager and
                                // returns false.
                                w0.p0_2 selectionManager = state.X;
                                selectionManager.s(false);
                                selectionManager.p(l0.a0.None);
                            }
                        }
                    }
                    return selectionChanged;
                }
            case 7:
                {
                    vn.c_2 mutex = (vn.c_2) source;
                    // The value reached through vn.c_2.h for this mutex is cleared before f(null)
                    // is called on it.
                    vn.c_2.h.set(mutex, null);
                    mutex.f(null);
                    return unit;
                }
            case 8:
                {
                    vn.h_2 owner = (vn.h_2) source;
                    owner.b();
                    return unit;
                }
            default:
                {
                    // Any mode outside 0 to 8 lands here: only the second argument is read, and
                    // its position c goes to handler.D.b.
                    l0.m0_2 handler = (l0.m0_2) source;
                    o2.s_2 change = (o2.s_2) second;
                    long position = change.c;
                    handler.D.b(position);
                    return unit;
                }
        }
    }

    /**
     * Always builds mode 7, keeping mutex as D.
     */
    public u3_2(vn.c_2 mutex, vn.b_2 owner) {
        C = 7;
        D = mutex;
    }
}
