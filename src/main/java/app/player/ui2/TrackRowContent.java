/*
 * Draws one row of a track list inside a composable lambda. invoke receives a row index, an
 * interaction source, a composer and changed bits, then looks up the BaseTrack at that index in
 * tracksState. It emits a row holding an icon and a column with the title and an optional
 * subtitle. The track's selected flag picks the icon, the colours read for the icon and text, and
 * an extra style value for the text. kind picks one of two branches that emit the same tree. Every
 * a0 call is matched by a p(false), so an added child must keep that pairing in order.
 */
package app.player.ui2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.LocaleUtils;
import util.StringBuilderUtils;

import com.ixvivan.player.models.BaseTrack;

import f1.m5_2;
import f1.q5_2;
import f1.r5_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class TrackRowContent implements Function4 {
    /**
     * 0 selects the first branch; any other value takes the default branch.
     */
    public final int kind;
    /**
     * Holds a List of BaseTrack that invoke reads afresh on every call.
     */
    public final j1.a1 tracksState;

    public TrackRowContent(j1.a1 mutableState, int kind) {
        this.kind = kind;
        this.tracksState = mutableState;
    }

    @Override
    public final Object invoke(Object indexArg, Object sourceArg, Object composerArg, Object changedArg) {
        // Both variants build the same row: a selection icon next to the title and an optional subtitle.
        // They differ only in their composition group keys.
        switch (this.kind) {
            case 0: {
                int dirty;
                long iconTint;
                int index = (Integer) indexArg;
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) sourceArg;
                j1.s_2 composer = (j1.s_2) composerArg;
                int changed = (Integer) changedArg;
                // A null interaction source fails here, before the composer is touched.
                Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
                // dirty starts from changed. When the 6 bits of changed are clear,
                // composer.d(index) adds 4 if it returns true and 2 otherwise. The 48 mask works
                // the same way for the interaction source, adding 32 or 16.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.d(index) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.f(interactionSource) ? 32 : 16;
                }
                // Worked example: with changed = 0 and both checks false, dirty = 2 | 16 = 18.
                // Then 18 & 147 = 18, which is not 146, so R gets true as its second argument.
                // That argument is false only when dirty has bits 128, 16 and 2 set and bit 1
                // clear.
                if (composer.R(dirty & 1, (dirty & 147) != 146)) {
                    // selected is read once here and drives every icon, colour and style choice
                    // below.
                    BaseTrack baseTrack = (BaseTrack) ((List) this.tracksState.getValue()).get(index);
                    boolean selected = baseTrack.getSelected();
                    v1.o_2 companion = v1.o_2.C;
                    v1.r rowModifier = androidx.compose.foundation.d_2.a(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.p(companion, 216), 48), interactionSource, f1.i3_2.a(true, 0.0f, 6));
                    v1.r paddedModifier = androidx.compose.foundation.layout.a_2.l(rowModifier, 16, 4);
                    d0.m1_2 rowMeasurePolicy = d0.k1_2.a(d0.j.a, v1.c_2.M, composer, 48);
                    // hashCode is taken from composer.T before the row node starts and is compared
                    // with composer.O() further down. update runs only when composer.S is true or
                    // the stored value differs, so an equal value skips that write.
                    int hashCode = Long.hashCode(composer.T);
                    j1.p1_2 currentCompositionLocalMap = composer.l();
                    v1.r materialized = v1.a_2.c(composer, paddedModifier);
                    u2.i_2 composeUiNode = u2.j.b;
                    // After e0, composer.S decides between k with the node factory u2.j.b and o0.
                    // The column below repeats the same sequence and reuses composeUiNode.
                    composer.e0();
                    if (composer.S) {
                        composer.k(composeUiNode);
                    } else {
                        composer.o0();
                    }
                    u2.h_2 setBlock = u2.j.f;
                    // The measure policy, the local map and the materialized modifier are written
                    // through setter blocks f, e and d. The hash check between them uses g, and
                    // the column repeats this order with its own values.
                    j1.b_2.y(composer, rowMeasurePolicy, setBlock);
                    u2.h_2 setBlock2 = u2.j.e;
                    j1.b_2.y(composer, currentCompositionLocalMap, setBlock2);
                    u2.h_2 setBlock3 = u2.j.g;
                    if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(hashCode))) {
                        StringBuilderUtils.update(hashCode, composer, hashCode, setBlock3);
                    }
                    u2.h_2 setBlock4 = u2.j.d;
                    j1.b_2.y(composer, materialized, setBlock4);
                    // The icon comes from gk.r.F() when selected and from n9.a_2.W() otherwise.
                    // Its tint is read from t0_2 when selected and from v0_2 otherwise, each
                    // inside its own a0 call that the following p(false) closes.
                    i2.f_2 icon = selected ? gk.r.F() : n9.a_2.W();
                    if (selected) {
                        composer.a0(-915416303);
                        iconTint = ((f1.s0_2) composer.j(f1.t0_2.a)).a;
                    } else {
                        composer.a0(-915415311);
                        iconTint = ((c2.s_2) composer.j(f1.v0_2.a)).a;
                    }
                    composer.p(false);
                    f1.j2_2.b(icon, null, androidx.compose.foundation.layout.d_2.l(companion, 16), iconTint, composer, 432, 0);
                    d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(companion, 4));
                    d0.y_2 columnMeasurePolicy = d0.x_2.a(d0.j.c, v1.c_2.O, composer, 0);
                    int hashCode2 = Long.hashCode(composer.T);
                    j1.p1_2 currentCompositionLocalMap2 = composer.l();
                    v1.r materialized2 = v1.a_2.c(composer, companion);
                    composer.e0();
                    if (composer.S) {
                        composer.k(composeUiNode);
                    } else {
                        composer.o0();
                    }
                    j1.b_2.y(composer, columnMeasurePolicy, setBlock);
                    j1.b_2.y(composer, currentCompositionLocalMap2, setBlock2);
                    if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(hashCode2))) {
                        StringBuilderUtils.update(hashCode2, composer, hashCode2, setBlock3);
                    }
                    j1.b_2.y(composer, materialized2, setBlock4);
                    // LocaleUtils.LocalContext is preferred. getLocalContext is read only when it
                    // yields null. Both branches still call a0 so that one p(false) closes either
                    // path.
                    Context context = (Context) composer.j(LocaleUtils.LocalContext);
                    if (context == null) {
                        composer.a0(2002557959);
                        context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
                    } else {
                        composer.a0(2002556533);
                    }
                    composer.p(false);
                    String displayTitle = baseTrack.getDisplayTitle(context);
                    j1.x2 typographyLocal = r5_2.a;
                    // The title style copies field n of the typography local and adds j3.l_2.G
                    // only when selected. The subtitle below copies field o the same way.
                    f3.p0_2 titleStyle = f3.p0_2.a(((q5_2) composer.j(typographyLocal)).n, 0L, 0L, selected ? j3.l_2.G : null, null, 0L, null, 0L, null, null, 16777211);
                    long titleColor;
                    if (selected) {
                        composer.a0(2002567911);
                        titleColor = ((f1.s0_2) composer.j(f1.t0_2.a)).a;
                    } else {
                        composer.a0(2002568903);
                        titleColor = ((c2.s_2) composer.j(f1.v0_2.a)).a;
                    }
                    composer.p(false);
                    // Title and subtitle use the same fixed arguments and differ only in string,
                    // colour and style. A change to one call's layout arguments usually belongs in
                    // the other as well.
                    m5_2.b(displayTitle, null, titleColor, 0L, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110586);
                    String displaySubtitle = baseTrack.getDisplaySubtitle();
                    // When getDisplaySubtitle returns null, no subtitle text is drawn. a0 is still
                    // called with a different key, so the p(false) after the if/else always has a
                    // matching a0.
                    if (displaySubtitle != null) {
                        composer.a0(1950186603);
                        f3.p0_2 subtitleStyle = f3.p0_2.a(((q5_2) composer.j(typographyLocal)).o, 0L, 0L, selected ? j3.l_2.G : null, null, 0L, null, 0L, null, null, 16777211);
                        long subtitleColor;
                        if (selected) {
                            composer.a0(762418825);
                            subtitleColor = ((f1.s0_2) composer.j(f1.t0_2.a)).a;
                        } else {
                            composer.a0(762419817);
                            subtitleColor = ((c2.s_2) composer.j(f1.v0_2.a)).a;
                        }
                        composer.p(false);
                        m5_2.b(displaySubtitle, null, subtitleColor, 0L, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 24960, 110586);
                    } else {
                        composer.a0(1950186602);
                    }
                    // This p(false) closes the subtitle branch's a0. The two p(true) calls that
                    // follow match, in count, the two e0 calls made above.
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                } else {
                    // When R returns false, nothing is emitted and U is the only call on the
                    // composer in this branch.
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // Any change to case 0 must be copied here step by step. This branch must keep its own
            // a0 keys so the two branches stay distinct.
            default: {
                int dirty;
                long iconTint;
                int index = (Integer) indexArg;
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) sourceArg;
                j1.s_2 composer = (j1.s_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.d(index) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.f(interactionSource) ? 32 : 16;
                }
                if (composer.R(dirty & 1, (dirty & 147) != 146)) {
                    // An index at or beyond the list size makes get throw here, after R has
                    // already returned true. Callers must pass only indices within the current
                    // list.
                    BaseTrack baseTrack = (BaseTrack) ((List) this.tracksState.getValue()).get(index);
                    boolean selected = baseTrack.getSelected();
                    v1.o_2 companion = v1.o_2.C;
                    v1.r rowModifier = androidx.compose.foundation.d_2.a(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.p(companion, 216), 48), interactionSource, f1.i3_2.a(true, 0.0f, 6));
                    v1.r paddedModifier = androidx.compose.foundation.layout.a_2.l(rowModifier, 16, 4);
                    d0.m1_2 rowMeasurePolicy = d0.k1_2.a(d0.j.a, v1.c_2.M, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    j1.p1_2 currentCompositionLocalMap = composer.l();
                    v1.r materialized = v1.a_2.c(composer, paddedModifier);
                    u2.i_2 composeUiNode = u2.j.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(composeUiNode);
                    } else {
                        composer.o0();
                    }
                    u2.h_2 setBlock = u2.j.f;
                    j1.b_2.y(composer, rowMeasurePolicy, setBlock);
                    u2.h_2 setBlock2 = u2.j.e;
                    j1.b_2.y(composer, currentCompositionLocalMap, setBlock2);
                    u2.h_2 setBlock3 = u2.j.g;
                    if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(hashCode))) {
                        StringBuilderUtils.update(hashCode, composer, hashCode, setBlock3);
                    }
                    u2.h_2 setBlock4 = u2.j.d;
                    j1.b_2.y(composer, materialized, setBlock4);
                    i2.f_2 icon = selected ? gk.r.F() : n9.a_2.W();
                    if (selected) {
                        // These keys belong to this branch alone; when editing, keep them distinct
                        // from the ones in case 0.
                        composer.a0(-111441331);
                        iconTint = ((f1.s0_2) composer.j(f1.t0_2.a)).a;
                    } else {
                        composer.a0(-111440339);
                        iconTint = ((c2.s_2) composer.j(f1.v0_2.a)).a;
                    }
                    composer.p(false);
                    f1.j2_2.b(icon, null, androidx.compose.foundation.layout.d_2.l(companion, 16), iconTint, composer, 432, 0);
                    d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(companion, 4));
                    d0.y_2 columnMeasurePolicy = d0.x_2.a(d0.j.c, v1.c_2.O, composer, 0);
                    int hashCode2 = Long.hashCode(composer.T);
                    j1.p1_2 currentCompositionLocalMap2 = composer.l();
                    v1.r materialized2 = v1.a_2.c(composer, companion);
                    composer.e0();
                    if (composer.S) {
                        composer.k(composeUiNode);
                    } else {
                        composer.o0();
                    }
                    j1.b_2.y(composer, columnMeasurePolicy, setBlock);
                    j1.b_2.y(composer, currentCompositionLocalMap2, setBlock2);
                    if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(hashCode2))) {
                        StringBuilderUtils.update(hashCode2, composer, hashCode2, setBlock3);
                    }
                    j1.b_2.y(composer, materialized2, setBlock4);
                    Context context = (Context) composer.j(LocaleUtils.LocalContext);
                    if (context == null) {
                        // The context lookup follows case 0: LocaleUtils.LocalContext first, and
                        // the platform local only when that yields null, with one p(false) after
                        // either a0.
                        composer.a0(-557392285);
                        context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
                    } else {
                        composer.a0(-557393711);
                    }
                    composer.p(false);
                    String displayTitle = baseTrack.getDisplayTitle(context);
                    j1.x2 typographyLocal = r5_2.a;
                    f3.p0_2 titleStyle = f3.p0_2.a(((q5_2) composer.j(typographyLocal)).n, 0L, 0L, selected ? j3.l_2.G : null, null, 0L, null, 0L, null, null, 16777211);
                    long titleColor;
                    if (selected) {
                        composer.a0(-557381533);
                        titleColor = ((f1.s0_2) composer.j(f1.t0_2.a)).a;
                    } else {
                        composer.a0(-557380541);
                        titleColor = ((c2.s_2) composer.j(f1.v0_2.a)).a;
                    }
                    composer.p(false);
                    m5_2.b(displayTitle, null, titleColor, 0L, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110586);
                    String displaySubtitle = baseTrack.getDisplaySubtitle();
                    if (displaySubtitle != null) {
                        // A missing subtitle again takes the else a0, so the p(false) after the
                        // if/else stays balanced.
                        composer.a0(-98834833);
                        f3.p0_2 subtitleStyle = f3.p0_2.a(((q5_2) composer.j(typographyLocal)).o, 0L, 0L, selected ? j3.l_2.G : null, null, 0L, null, 0L, null, null, 16777211);
                        long subtitleColor;
                        if (selected) {
                            composer.a0(773639109);
                            subtitleColor = ((f1.s0_2) composer.j(f1.t0_2.a)).a;
                        } else {
                            composer.a0(773640101);
                            subtitleColor = ((c2.s_2) composer.j(f1.v0_2.a)).a;
                        }
                        composer.p(false);
                        m5_2.b(displaySubtitle, null, subtitleColor, 0L, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 24960, 110586);
                    } else {
                        composer.a0(-98834834);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                } else {
                    // On a skipped run only U is called. The method returns Unit in both outcomes.
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
