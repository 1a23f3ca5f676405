package app.player.ui2;

import android.content.Context;

import v1.r;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixvivan.hills.R;
import com.ixvivan.player.models.OnlineSubtitleDownloadProgress;
import com.ixvivan.player.models.OnlineSubtitleFile;
import com.ixvivan.player.models.OnlineSubtitleFileSelection;
import com.ixvivan.player.models.OnlineSubtitlePagination;
import com.ixvivan.player.models.OnlineSubtitleProvider;
import com.ixvivan.player.models.OnlineSubtitleSearchResult;
import com.ixvivan.player.models.OpenSubtitlesLanguage;
import com.ixvivan.player.models.Panels;
import com.ixvivan.player.models.SubtitleSearchState;

import f1.h5_2;
import f1.m5_2;
import f1.q5_2;
import f1.r5_2;

import playback.MediaItemInfo;
import player.MpvViewModel;
import app.ui.actions.PlayerAction;
import app.player.PlayerViewModel;
import app.player4.PlayerViewModel2;
import app.ui.GraphicsLayerAlpha;
import app.ui.LocaleUtils;
import app.ui.MenuComposables;
import app.ui.ScreenContentLambda;
import app.ui.StateSetter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each function builds a dirty value from changed, with one three-bit slot per parameter: the low
 * value (2, 16, 128, 1024, 8192, 65536) when the composer check returns false, and twice that when
 * it returns true. Flags passed to a callee are shifted so each argument lands in the callee's own
 * slot.
 */
public abstract class SubtitleUiKt {

    // Only Assrt results get a footer; it shows the loading, failure or end-of-results state.
    public static final void PaginationFooter(OnlineSubtitleProvider provider, OnlineSubtitlePagination pagination,
            sk.a_2 onLoadMore, j1.s_2 composer, int changed) {
        composer.c0(1656462493);
        int dirty = changed | (composer.d(provider.ordinal()) ? 4 : 2) | (composer.f(pagination) ? 32 : 16)
                | (composer.h(onLoadMore) ? 256 : 128);
        int hasError = 1;
        j1.v1_2 scope;
        PaginationFooterUpdate update;
        // The comparison is false only when bit 0 is clear and all three slots hold their low
        // value. 0x93 masks bits 0, 1, 4 and 7, and 146 is 2 + 16 + 128.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // A non-Assrt provider or a missing pagination draws nothing, but an update (last
            // argument 0) is still installed before returning.
            if (provider != OnlineSubtitleProvider.Assrt || pagination == null) {
                scope = composer.t();
                if (scope != null) {
                    update = new PaginationFooterUpdate(provider, pagination, onLoadMore, changed, 0);
                    scope.d = update;
                    return;
                }
                return;
            }
            String errorMessage = pagination.getErrorMessage();
            // errorMessage ends up null both when it is absent and when kn.o_2.z0 accepts it; only
            // in those cases is hasError cleared.
            if (errorMessage == null || kn.o_2.z0(errorMessage)) {
                errorMessage = null;
            }
            if (errorMessage == null) {
                hasError = 0;
            }
            String text;
            // Loading takes precedence over an error: while isLoadingMore is true, the loading
            // text replaces the error text. hasError can still be 1 in that case, which keeps the
            // footer tappable.
            if (pagination.isLoadingMore()) {
                composer.a0(-1572398518);
                text = LocaleUtils.getFormattedString(R.string.subtitleLoadingMore, new Object[0], composer);
                composer.p(false);
            } else if (hasError != 0) {
                composer.a0(-1572396350);
                text = errorMessage + "\n"
                        + LocaleUtils.getFormattedString(R.string.subtitleLoadMoreFailure, new Object[0], composer);
                composer.p(false);
            } else {
                // When more results exist and there is neither an error nor a load running,
                // nothing is drawn and the function exits early. The a0 call is matched by
                // p(false) before that return, as on every other path.
                if (pagination.getHasMore()) {
                    composer.a0(-1499484865);
                    composer.p(false);
                    scope = composer.t();
                    if (scope != null) {
                        update = new PaginationFooterUpdate(provider, pagination, onLoadMore, changed, 1);
                        scope.d = update;
                        return;
                    }
                    return;
                }
                composer.a0(-1572393140);
                text = LocaleUtils.getFormattedString(R.string.subtitleNoMoreResults, new Object[0], composer);
                composer.p(false);
            }
            f3.p0_2 textStyle = ((q5_2) composer.j(r5_2.a)).o;
            long textColor = ((f1.s0_2) composer.j(f1.t0_2.a)).s;
            v1.r companion = v1.o_2.C;
            m5_2.b(text,
                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c(companion, 1.0F)
                    .d(hasError != 0 ? androidx.compose.foundation.a_2.d(companion, false, null, onLoadMore, 15)
                    : companion), 16, 12), textColor, 0L, 0L,
                    new q3.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130040);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        // The normal exit passes 2 as the last argument; the two early exits above pass 0 and 1.
        update = new PaginationFooterUpdate(provider, pagination, onLoadMore, changed, 2);
        scope.d = update;
    }

    /**
     * Settings section for PlayerViewModel2: a tappable header row with an arrow, the settings
     * body passed as content tied to settingsExpanded, and the sync delay dialog while
     * syncDialogVisible is true.
     */
    public static final void SubtitleOptions(PlayerViewModel2 viewModel, j1.s_2 composer, int changed) {
        composer.c0(74300530);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects whether viewModel is compared with composer.f or
            // composer.h. The slot then holds 4 when that check returns true.
            dirty = changed | (((changed & 8) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // dirty & 3 equals 2 only when bit 0 is clear and the viewModel slot holds its low value.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            j1.w2 expanded = j1.b_2.l(viewModel.settingsExpanded, composer);
            // The target angle is 0 when expanded and -180 when collapsed, so the arrow turns half
            // a circle each time the flag changes.
            j1.w2 arrowRotation = v.e_2.a(((Boolean) expanded.getValue()).booleanValue() ? 0.0F : -180.0F,
                    v.d_2.n(0, 7, null), "", composer, 3120, 20);
            j1.a1 subtitleDelay = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getPlayer().statsState.getValue(), composer);
            j1.a1 subtitleFontSize = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getPlayer().subtitleSizeFlow.getValue(),
                    composer);
            j1.a1 subtitleFontColor = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getPlayer().subtitlePositionFlow.getValue(),
                    composer);
            j1.a1 subtitleOpacity = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getPlayer().subtitleFonts.getValue(),
                    composer);
            j1.a1 subtitleBold = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getPlayer().subtitleFontState.getValue(), composer);
            j1.a1 subtitleBackgroundColor = j1.b_2.l(
                    (kotlinx.coroutines.flow.StateFlow) viewModel.getPlayer().subtitleBoldFlow.getValue(), composer);
            j1.a1 subtitlePosition = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getPlayer().assOverrideState.getValue(),
                    composer);
            Object rememberedPending = composer.O();
            j1.v0_2 empty = j1.n_2.a;
            if (rememberedPending == empty) {
                // syncPending and syncDialogVisible both start false, and are created only on the
                // first pass, when the read slot equals j1.n_2.a.
                rememberedPending = j1.b_2.u(Boolean.FALSE);
                composer.l0(rememberedPending);
            }
            j1.a1 syncPending = (j1.a1) rememberedPending;
            Object rememberedDialog = composer.O();
            if (rememberedDialog == empty) {
                rememberedDialog = j1.b_2.u(Boolean.FALSE);
                composer.l0(rememberedDialog);
            }
            j1.a1 syncDialogVisible = (j1.a1) rememberedDialog;
            Boolean pending = (Boolean) syncPending.getValue();
            // getClass on the Boolean throws NullPointerException if the state ever holds null.
            pending.getClass();
            boolean contextChanged = composer.h(context);
            Object rememberedEffect = composer.O();
            if (contextChanged || rememberedEffect == empty) {
                // The effect lambda is rebuilt whenever the Context changes, so it never holds an
                // earlier Context.
                rememberedEffect = (sk.n_2) (scope, continuation) -> new ClockUpdater(context, syncPending, 3).run((kotlin.coroutines.Continuation) continuation);
                composer.l0(rememberedEffect);
            }
            j1.b_2.f(composer, pending, (sk.n_2) rememberedEffect);
            if ((Boolean) syncDialogVisible.getValue()) {
                composer.a0(1580764543);
                Object rememberedDismiss = composer.O();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new e1.k_2(syncDialogVisible, 14);
                    composer.l0(rememberedDismiss);
                }
                sk.a_2 onDismiss = (sk.a_2) rememberedDismiss;
                String title = LocaleUtils.getFormattedString(R.string.subtitleSync, new Object[0], composer);
                long delay = ln.a_2.raw((kotlin.time.Duration) subtitleDelay.getValue());
                // viewModelChanged is 1 when the slot holds 4, or when bit 8 is set and
                // composer.h(viewModel) returns true. In either case the delay callback is rebuilt
                // for the current viewModel.
                int viewModelChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
                Object rememberedDelayChange = composer.O();
                if (viewModelChanged != 0 || rememberedDelayChange == empty) {
                    rememberedDelayChange = new SubtitleViewBinder(viewModel, 1);
                    composer.l0(rememberedDelayChange);
                }
                MenuComposables.DurationPickerDialog(onDismiss, title, delay, (sk.k_2) rememberedDelayChange, composer, 6);
            } else {
                composer.a0(1555745776);
            }
            composer.p(false);
            androidx.compose.ui.graphics.Shape shape = ((f1.n3_2) composer.j(f1.o3.a)).c;
            v1.o_2 companion = v1.o_2.C;
            v1.r columnModifier = androidx.compose.foundation.a_2.b(u3.a_2.b(companion, shape),
                    c2.s_2.b(((f1.s0_2) composer.j(f1.t0_2.a)).F, 0.5F), c2.i0_2.a);
            d0.y_2 columnPolicy = d0.x_2.a(d0.j.c, v1.c_2.O, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            j1.p1_2 localMap = composer.l();
            v1.r materialized = v1.a_2.c(composer, columnModifier);
            u2.k_2.B.getClass();
            u2.i_2 nodeFactory = u2.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            u2.h_2 setMeasurePolicy = u2.j.f;
            j1.b_2.y(composer, columnPolicy, setMeasurePolicy);
            u2.h_2 setLocalMap = u2.j.e;
            j1.b_2.y(composer, localMap, setLocalMap);
            u2.h_2 setKeyHash = u2.j.g;
            if (composer.S || !tk.k_2.b(composer.O(), keyHash)) {
                mi.a_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            u2.h_2 setModifier = u2.j.d;
            j1.b_2.y(composer, materialized, setModifier);
            v1.r fillWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
            int viewModelChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object rememberedHeaderClick = composer.O();
            if (viewModelChanged != 0 || rememberedHeaderClick == empty) {
                rememberedHeaderClick = new SettingsHeaderClick(viewModel, 1);
                composer.l0(rememberedHeaderClick);
            }
            v1.r clickable = androidx.compose.foundation.a_2.d(fillWidth, false, null, (sk.a_2) rememberedHeaderClick,
                    15);
            // The same 16 is used for the header padding and for the gap after the leading icon.
            float padding = 16;
            v1.r headerModifier = androidx.compose.foundation.layout.a_2.k(clickable, padding);
            d0.m1_2 rowPolicy = d0.k1_2.a(d0.j.a, v1.c_2.L, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            j1.p1_2 rowLocalMap = composer.l();
            v1.r rowMaterialized = v1.a_2.c(composer, headerModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, rowPolicy, setMeasurePolicy);
            j1.b_2.y(composer, rowLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), rowKeyHash)) {
                mi.a_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            j1.b_2.y(composer, rowMaterialized, setModifier);
            f1.j2_2.b(al.f0_2.L(), null, null, 0L, composer, 48, 12);
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(companion, padding));
            m5_2.b(LocaleUtils.getFormattedString(R.string.settings, new Object[0], composer), null, 0L, 0L, 0L, null,
                    0L, 0, false, 0, 0, null, ((q5_2) composer.j(r5_2.a)).h, composer, 0, 0, 131070);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            // The weighted spacer takes up the leftover width, which pushes the arrow icon to the
            // end of the row.
            d0.d_2.d(composer, new LayoutWeightElement(1.0F, true));
            i2.f_2 arrowIcon = qp.a_2.v();
            boolean rotationChanged = composer.f(arrowRotation);
            Object rememberedRotation = composer.O();
            if (rotationChanged || rememberedRotation == empty) {
                rememberedRotation = new GraphicsLayerAlpha(arrowRotation, 2);
                composer.l0(rememberedRotation);
            }
            f1.j2_2.b(arrowIcon, null, androidx.compose.ui.graphics.a_2.a(companion, (sk.k_2) rememberedRotation), 0L,
                    composer, 48, 8);
            composer.p(true);
            // Only the expanded flag and the content lambda are passed here.
            // SubtitleSettingsPanelLambda receives every setting state and both sync flags.
            androidx.compose.animation.b_2.d((Boolean) expanded.getValue(), null, null, null, null,
                    r1.d_2.e(-1130838464, new SubtitleSettingsPanelLambda(viewModel, syncPending, subtitleBold,
                    subtitleOpacity, subtitleDelay, syncDialogVisible, subtitleFontSize, subtitleFontColor,
                    subtitleBackgroundColor, subtitlePosition), composer), composer, 1572870, 30);
            // This p(true) pairs with the column's e0; the header row's pair was closed earlier.
            composer.p(true);
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            // The update receives the caller's changed value, not dirty.
            scope.d = new d0.n_2(viewModel, changed, 3);
        }
    }

    /**
     * Track section for a PlayerViewModel: a header row, the track list tied to tracksExpanded
     * with the file launcher, and the search content while subtitleSearchVisible is true.
     */
    public static final void TrackSection(PlayerViewModel viewModel, sk.a_2 onDismissRequest, j1.s_2 composer,
            int changed) {
        composer.c0(1781980511);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(viewModel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onDismissRequest takes slot 32/16 and is compared only when changed leaves that slot
        // empty.
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.h(onDismissRequest) ? 32 : 16) : dirty;
        if (composer.R(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            j1.a1 tracks = j1.b_2.l(viewModel.getPlayer().selectedTrackState, composer);
            j1.w2 expanded = j1.b_2.l(viewModel.tracksExpanded, composer);
            j1.w2 searchVisible = j1.b_2.l(viewModel.subtitleSearchVisible, composer);
            j1.w2 arrowRotation = v.e_2.a(((Boolean) expanded.getValue()).booleanValue() ? 0.0F : -180.0F,
                    v.d_2.n(0, 7, null), null, composer, 48, 28);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            androidx.fragment.app.c1 contract = new androidx.fragment.app.c1(2);
            // The result handler captures context, viewModel and onDismissRequest; (dirty2 & 0x70)
            // == 32 is the onDismissRequest test.
            boolean resultChanged = composer.h(context) | composer.h(viewModel) | (dirty2 & 0x70) == 32;
            Object rememberedResult = composer.O();
            j1.v0_2 empty = j1.n_2.a;
            if (resultChanged || rememberedResult == empty) {
                rememberedResult = new androidx.datastore.core.j(viewModel, onDismissRequest, context, 8);
                composer.l0(rememberedResult);
            }
            d.r launcher = dp.g_2.H(contract, (sk.k_2) rememberedResult, composer);
            androidx.compose.ui.graphics.Shape shape = ((f1.n3_2) composer.j(f1.o3.a)).c;
            v1.o_2 companion = v1.o_2.C;
            v1.r columnModifier = androidx.compose.foundation.a_2.b(u3.a_2.b(companion, shape),
                    c2.s_2.b(((f1.s0_2) composer.j(f1.t0_2.a)).F, 0.5F), c2.i0_2.a);
            d0.y_2 columnPolicy = d0.x_2.a(d0.j.c, v1.c_2.O, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            j1.p1_2 localMap = composer.l();
            v1.r materialized = v1.a_2.c(composer, columnModifier);
            u2.k_2.B.getClass();
            u2.i_2 nodeFactory = u2.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            u2.h_2 setMeasurePolicy = u2.j.f;
            j1.b_2.y(composer, columnPolicy, setMeasurePolicy);
            u2.h_2 setLocalMap = u2.j.e;
            j1.b_2.y(composer, localMap, setLocalMap);
            u2.h_2 setKeyHash = u2.j.g;
            if (composer.S || !tk.k_2.b(composer.O(), keyHash)) {
                mi.a_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            u2.h_2 setModifier = u2.j.d;
            j1.b_2.y(composer, materialized, setModifier);
            v1.r fillWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
            boolean viewModelChanged = composer.h(viewModel);
            Object rememberedHeaderClick = composer.O();
            if (viewModelChanged || rememberedHeaderClick == empty) {
                rememberedHeaderClick = new StateFlowCollector(viewModel, 2);
                composer.l0(rememberedHeaderClick);
            }
            v1.r clickable = androidx.compose.foundation.a_2.d(fillWidth, false, null, (sk.a_2) rememberedHeaderClick,
                    15);
            float padding = 16;
            v1.r headerModifier = androidx.compose.foundation.layout.a_2.k(clickable, padding);
            d0.m1_2 rowPolicy = d0.k1_2.a(d0.j.a, v1.c_2.L, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            j1.p1_2 rowLocalMap = composer.l();
            v1.r rowMaterialized = v1.a_2.c(composer, headerModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, rowPolicy, setMeasurePolicy);
            j1.b_2.y(composer, rowLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), rowKeyHash)) {
                mi.a_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            j1.b_2.y(composer, rowMaterialized, setModifier);
            f1.j2_2.b(n9.a_2.L(), null, null, 0L, composer, 48, 12);
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(companion, padding));
            m5_2.b(LocaleUtils.getFormattedString(R.string.track, new Object[0], composer), null, 0L, 0L, 0L, null,
                    0L, 0, false, 0, 0, null, ((q5_2) composer.j(r5_2.a)).h, composer, 0, 0, 131070);
            if (!(1.0F > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            d0.d_2.d(composer, new LayoutWeightElement(1.0F, true));
            i2.f_2 arrowIcon = qp.a_2.v();
            boolean rotationChanged = composer.f(arrowRotation);
            Object rememberedRotation = composer.O();
            if (rotationChanged || rememberedRotation == empty) {
                rememberedRotation = new GraphicsLayerAlpha(arrowRotation, 4);
                composer.l0(rememberedRotation);
            }
            f1.j2_2.b(arrowIcon, null, androidx.compose.ui.graphics.a_2.a(companion, (sk.k_2) rememberedRotation), 0L,
                    composer, 48, 8);
            composer.p(true);
            androidx.compose.animation.b_2.d((Boolean) expanded.getValue(), null, null, null, null,
                    r1.d_2.e(-1031036371, new TrackMenuContent(viewModel, launcher, tracks, onDismissRequest, 3),
                    composer), composer, 1572870, 30);
            // The search content sits below the track list in the same column, and is shown only
            // while subtitleSearchVisible holds true.
            if ((Boolean) searchVisible.getValue()) {
                composer.a0(1520131958);
                // Only the viewModel slot (dirty2 & 0xe) is forwarded; it is already in
                // SearchContent's first position.
                SearchContent(viewModel, composer, dirty2 & 0xe);
            } else {
                composer.a0(1497068237);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new f0.j(viewModel, changed, 5, onDismissRequest);
        }
    }

    /**
     * Settings section for MpvViewModel. Besides the settings SubtitleOptions reads, it also reads
     * font, border color, border size, shadow and scale, and it passes primary to the panel.
     */
    public static final void SubtitleOptionsPanel(boolean primary, MpvViewModel viewModel, j1.s_2 composer,
            int changed) {
        composer.c0(1270685308);
        // primary is always compared; viewModel is compared only when changed leaves slot 0x30
        // empty.
        int dirty = changed | (composer.g(primary) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the low bits of the first two slots; 18 is 2 + 16.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            j1.w2 expanded = j1.b_2.l(viewModel.settingsExpanded, composer);
            j1.w2 arrowRotation = v.e_2.a(((Boolean) expanded.getValue()).booleanValue() ? 0.0F : -180.0F,
                    v.d_2.n(0, 7, null), "", composer, 3120, 20);
            j1.a1 subtitleDelay = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getPlayer().cacheState.getValue(), composer);
            j1.a1 subtitleFont = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getPlayer().subScale.getValue(), composer);
            j1.a1 subtitleFontColor = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getPlayer().outroState.getValue(),
                    composer);
            j1.a1 subtitleBorderColor = j1.b_2.l(
                    (kotlinx.coroutines.flow.StateFlow) viewModel.getPlayer().proxyState.getValue(), composer);
            j1.a1 subtitleFontSize = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getPlayer().skipIntroState.getValue(),
                    composer);
            j1.a1 subtitleBorderSize = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getPlayer().subtitleStyleState.getValue(),
                    composer);
            j1.a1 subtitleShadow = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getPlayer().danmuState.getValue(),
                    composer);
            j1.a1 subtitleBackgroundColor = j1.b_2.l(
                    (kotlinx.coroutines.flow.StateFlow) viewModel.getPlayer().subBold.getValue(), composer);
            j1.a1 subtitlePosition = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getPlayer().assOverrideState.getValue(),
                    composer);
            j1.a1 subtitleScale = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getPlayer().secondarySubAssOverride.getValue(), composer);
            j1.a1 subtitleOpacity = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getPlayer().subtitleFonts.getValue(),
                    composer);
            j1.a1 subtitleBold = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getPlayer().subtitleFontState.getValue(), composer);
            Object rememberedPending = composer.O();
            j1.v0_2 empty = j1.n_2.a;
            if (rememberedPending == empty) {
                rememberedPending = j1.b_2.u(Boolean.FALSE);
                composer.l0(rememberedPending);
            }
            j1.a1 syncPending = (j1.a1) rememberedPending;
            Object rememberedDialog = composer.O();
            if (rememberedDialog == empty) {
                rememberedDialog = j1.b_2.u(Boolean.FALSE);
                composer.l0(rememberedDialog);
            }
            j1.a1 syncDialogVisible = (j1.a1) rememberedDialog;
            Boolean pending = (Boolean) syncPending.getValue();
            pending.getClass();
            boolean contextChanged = composer.h(context);
            Object rememberedEffect = composer.O();
            if (contextChanged || rememberedEffect == empty) {
                rememberedEffect = (sk.n_2) (scope, continuation) -> new ClockUpdater(context, syncPending, 4).run((kotlin.coroutines.Continuation) continuation);
                composer.l0(rememberedEffect);
            }
            j1.b_2.f(composer, pending, (sk.n_2) rememberedEffect);
            if ((Boolean) syncDialogVisible.getValue()) {
                composer.a0(-852485003);
                Object rememberedDismiss = composer.O();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new e1.k_2(syncDialogVisible, 15);
                    composer.l0(rememberedDismiss);
                }
                sk.a_2 onDismiss = (sk.a_2) rememberedDismiss;
                String title = LocaleUtils.getFormattedString(R.string.subtitleSync, new Object[0], composer);
                long delay = ln.a_2.raw((kotlin.time.Duration) subtitleDelay.getValue());
                // Here viewModel is the second parameter, so its slot is 0x70 with 32 meaning
                // changed, and bit 0x40 selects the composer.h check.
                int viewModelChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.h(viewModel)) ? 0
                        : 1;
                Object rememberedDelayChange = composer.O();
                if (viewModelChanged != 0 || rememberedDelayChange == empty) {
                    rememberedDelayChange = new SubtitleSettingsListener(viewModel, 2);
                    composer.l0(rememberedDelayChange);
                }
                MenuComposables.DurationPickerDialog(onDismiss, title, delay, (sk.k_2) rememberedDelayChange, composer, 6);
            } else {
                composer.a0(-897566970);
            }
            composer.p(false);
            androidx.compose.ui.graphics.Shape shape = ((f1.n3_2) composer.j(f1.o3.a)).c;
            v1.o_2 companion = v1.o_2.C;
            v1.r columnModifier = androidx.compose.foundation.a_2.b(u3.a_2.b(companion, shape),
                    c2.s_2.b(((f1.s0_2) composer.j(f1.t0_2.a)).F, 0.5F), c2.i0_2.a);
            d0.y_2 columnPolicy = d0.x_2.a(d0.j.c, v1.c_2.O, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            j1.p1_2 localMap = composer.l();
            v1.r materialized = v1.a_2.c(composer, columnModifier);
            u2.k_2.B.getClass();
            u2.i_2 nodeFactory = u2.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            u2.h_2 setMeasurePolicy = u2.j.f;
            j1.b_2.y(composer, columnPolicy, setMeasurePolicy);
            u2.h_2 setLocalMap = u2.j.e;
            j1.b_2.y(composer, localMap, setLocalMap);
            u2.h_2 setKeyHash = u2.j.g;
            if (composer.S || !tk.k_2.b(composer.O(), keyHash)) {
                mi.a_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            u2.h_2 setModifier = u2.j.d;
            j1.b_2.y(composer, materialized, setModifier);
            v1.r fillWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
            int viewModelChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object rememberedHeaderClick = composer.O();
            if (viewModelChanged != 0 || rememberedHeaderClick == empty) {
                rememberedHeaderClick = new StateWaiter(viewModel, 0);
                composer.l0(rememberedHeaderClick);
            }
            v1.r clickable = androidx.compose.foundation.a_2.d(fillWidth, false, null, (sk.a_2) rememberedHeaderClick,
                    15);
            float padding = 16;
            v1.r headerModifier = androidx.compose.foundation.layout.a_2.k(clickable, padding);
            d0.m1_2 rowPolicy = d0.k1_2.a(d0.j.a, v1.c_2.L, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            j1.p1_2 rowLocalMap = composer.l();
            v1.r rowMaterialized = v1.a_2.c(composer, headerModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, rowPolicy, setMeasurePolicy);
            j1.b_2.y(composer, rowLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), rowKeyHash)) {
                mi.a_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            j1.b_2.y(composer, rowMaterialized, setModifier);
            f1.j2_2.b(al.f0_2.L(), null, null, 0L, composer, 48, 12);
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(companion, padding));
            m5_2.b(LocaleUtils.getFormattedString(R.string.settings, new Object[0], composer), null, 0L, 0L, 0L, null,
                    0L, 0, false, 0, 0, null, ((q5_2) composer.j(r5_2.a)).h, composer, 0, 0, 131070);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            d0.d_2.d(composer, new LayoutWeightElement(1.0F, true));
            i2.f_2 arrowIcon = qp.a_2.v();
            boolean rotationChanged = composer.f(arrowRotation);
            Object rememberedRotation = composer.O();
            if (rotationChanged || rememberedRotation == empty) {
                rememberedRotation = new GraphicsLayerAlpha(arrowRotation, 3);
                composer.l0(rememberedRotation);
            }
            f1.j2_2.b(arrowIcon, null, androidx.compose.ui.graphics.a_2.a(companion, (sk.k_2) rememberedRotation), 0L,
                    composer, 48, 8);
            composer.p(true);
            androidx.compose.animation.b_2.d((Boolean) expanded.getValue(), null, null, null, null,
                    r1.d_2.e(1608546890, new SubtitleOptionsPanelLambda(primary, viewModel, syncPending, subtitleBold,
                    subtitleOpacity, subtitleDelay, syncDialogVisible, subtitleFontSize, subtitleFontColor,
                    subtitleBorderColor, subtitleBorderSize, subtitleShadow, subtitleFont, subtitleBackgroundColor,
                    subtitlePosition, subtitleScale), composer), composer, 1572870, 30);
            composer.p(true);
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new d.t_2(primary, viewModel, changed, 2);
        }
    }

    /**
     * Track section for MpvViewModel. Unlike TrackSection, both the result handler and the list
     * content receive primary.
     */
    public static final void TrackPanel(boolean primary, MpvViewModel viewModel, sk.a_2 onDismissRequest,
            j1.s_2 composer, int changed) {
        composer.c0(909375804);
        int dirty = (composer.g(primary) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 32 : 16;
        }
        // onDismissRequest takes slot 256/128, because primary and viewModel come before it.
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.h(onDismissRequest) ? 256 : 128) : dirty;
        if (composer.R(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            j1.a1 tracks = j1.b_2.l(viewModel.player.selectedTrackState, composer);
            j1.w2 expanded = j1.b_2.l(viewModel.tracksExpanded, composer);
            j1.w2 searchVisible = j1.b_2.l(viewModel.subtitleSearchVisible, composer);
            j1.w2 arrowRotation = v.e_2.a(((Boolean) expanded.getValue()).booleanValue() ? 0.0F : -180.0F,
                    v.d_2.n(0, 7, null), null, composer, 48, 28);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            androidx.fragment.app.c1 contract = new androidx.fragment.app.c1(2);
            boolean contextChanged = composer.h(context);
            int viewModelBits = dirty2 & 0x70;
            // The handler is rebuilt when context, viewModel, primary ((dirty2 & 0xe) == 4) or
            // onDismissRequest ((dirty2 & 0x380) == 256) changes, since FileImportCallback captures
            // all four.
            boolean resultChanged = contextChanged | (viewModelBits == 32 || (dirty2 & 0x40) != 0
                    && composer.h(viewModel)) | (dirty2 & 0xe) == 4 | (dirty2 & 0x380) == 256;
            Object rememberedResult = composer.O();
            j1.v0_2 empty = j1.n_2.a;
            if (resultChanged || rememberedResult == empty) {
                rememberedResult = new FileImportCallback(viewModel, onDismissRequest, context, primary);
                composer.l0(rememberedResult);
            }
            d.r launcher = dp.g_2.H(contract, (sk.k_2) rememberedResult, composer);
            androidx.compose.ui.graphics.Shape shape = ((f1.n3_2) composer.j(f1.o3.a)).c;
            v1.o_2 companion = v1.o_2.C;
            v1.r columnModifier = androidx.compose.foundation.a_2.b(u3.a_2.b(companion, shape),
                    c2.s_2.b(((f1.s0_2) composer.j(f1.t0_2.a)).F, 0.5F), c2.i0_2.a);
            d0.y_2 columnPolicy = d0.x_2.a(d0.j.c, v1.c_2.O, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            j1.p1_2 localMap = composer.l();
            v1.r materialized = v1.a_2.c(composer, columnModifier);
            u2.k_2.B.getClass();
            u2.i_2 nodeFactory = u2.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            u2.h_2 setMeasurePolicy = u2.j.f;
            j1.b_2.y(composer, columnPolicy, setMeasurePolicy);
            u2.h_2 setLocalMap = u2.j.e;
            j1.b_2.y(composer, localMap, setLocalMap);
            u2.h_2 setKeyHash = u2.j.g;
            if (composer.S || !tk.k_2.b(composer.O(), keyHash)) {
                mi.a_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            u2.h_2 setModifier = u2.j.d;
            j1.b_2.y(composer, materialized, setModifier);
            v1.r fillWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
            int viewModelChanged = viewModelBits != 32 && ((dirty2 & 0x40) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object rememberedHeaderClick = composer.O();
            if (viewModelChanged != 0 || rememberedHeaderClick == empty) {
                rememberedHeaderClick = new StateWaiter(viewModel, 2);
                composer.l0(rememberedHeaderClick);
            }
            v1.r clickable = androidx.compose.foundation.a_2.d(fillWidth, false, null, (sk.a_2) rememberedHeaderClick,
                    15);
            float padding = 16;
            v1.r headerModifier = androidx.compose.foundation.layout.a_2.k(clickable, padding);
            d0.m1_2 rowPolicy = d0.k1_2.a(d0.j.a, v1.c_2.L, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            j1.p1_2 rowLocalMap = composer.l();
            v1.r rowMaterialized = v1.a_2.c(composer, headerModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, rowPolicy, setMeasurePolicy);
            j1.b_2.y(composer, rowLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), rowKeyHash)) {
                mi.a_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            j1.b_2.y(composer, rowMaterialized, setModifier);
            f1.j2_2.b(n9.a_2.L(), null, null, 0L, composer, 48, 12);
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(companion, padding));
            m5_2.b(LocaleUtils.getFormattedString(R.string.track, new Object[0], composer), null, 0L, 0L, 0L, null,
                    0L, 0, false, 0, 0, null, ((q5_2) composer.j(r5_2.a)).h, composer, 0, 0, 131070);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            d0.d_2.d(composer, new LayoutWeightElement(1.0F, true));
            i2.f_2 arrowIcon = qp.a_2.v();
            boolean rotationChanged = composer.f(arrowRotation);
            Object rememberedRotation = composer.O();
            if (rotationChanged || rememberedRotation == empty) {
                rememberedRotation = new GraphicsLayerAlpha(arrowRotation, 1);
                composer.l0(rememberedRotation);
            }
            f1.j2_2.b(arrowIcon, null, androidx.compose.ui.graphics.a_2.a(companion, (sk.k_2) rememberedRotation), 0L,
                    composer, 48, 8);
            composer.p(true);
            androidx.compose.animation.b_2.d((Boolean) expanded.getValue(), null, null, null, null,
                    r1.d_2.e(-1796419410, new TrackListLambda(viewModel, launcher, tracks, primary, onDismissRequest),
                    composer), composer, 1572870, 30);
            composer.p(true);
            if ((Boolean) searchVisible.getValue()) {
                composer.a0(-1430473513);
                // dirty2 >> 3 & 0xe moves the viewModel slot to SearchContent's first slot (32
                // becomes 4), and | 8 then sets bit 3, giving 12 for a changed viewModel. With a
                // slot value of 2 or 4, (changed & 6) is non-zero in SearchContent, so it uses
                // these bits instead of comparing viewModel itself.
                SearchContent(viewModel, composer, dirty2 >> 3 & 0xe | 8);
            } else {
                composer.a0(-1472195514);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TrackPanelUpdate(primary, viewModel, onDismissRequest, changed, 0);
        }
    }

    /**
     * Picker for the files of one search result. Chosen files go to onDownload, and while progress
     * is non-null, closing, select-all and further downloads are disabled.
     */
    public static final void SubtitleFileSelection(OnlineSubtitleFileSelection selection,
            OnlineSubtitleDownloadProgress progress, sk.k_2 onDownload, sk.a_2 onClose, j1.s_2 composer,
            int changed) {
        composer.c0(222993238);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(selection) : composer.h(selection)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(progress) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDownload) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClose) ? 2048 : 1024;
        }
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            // selectedIds is rebuilt from the full id list whenever the files list changes, which
            // discards any earlier deselection.
            boolean filesChanged = composer.f(selection.getFiles());
            Object rememberedIds = composer.O();
            j1.v0_2 empty = j1.n_2.a;
            if (filesChanged || rememberedIds == empty) {
                Iterable files = selection.getFiles();
                ArrayList ids = new ArrayList<>(gk.r.q(files, 10));
                for (OnlineSubtitleFile file : (Iterable<OnlineSubtitleFile>) files) {
                    ids.add(file.getId());
                }
                // Every file starts out selected.
                rememberedIds = j1.b_2.u(gk.q.i1(ids));
                composer.l0(rememberedIds);
            }
            j1.a1 selectedIds = (j1.a1) rememberedIds;
            Iterable allFiles = selection.getFiles();
            ArrayList selectedFiles = new ArrayList<>();
            // selectedFiles follows the order of selection.getFiles(), not the order in which
            // files were ticked, and is a new list on each pass.
            for (Object item : allFiles) {
                OnlineSubtitleFile file = (OnlineSubtitleFile) item;
                if (((Set) selectedIds.getValue()).contains(file.getId())) {
                    selectedFiles.add(item);
                }
            }
            // allSelected compares counts only. If two files share an id, the set is one shorter
            // than the list, so allSelected stays false even when every file is chosen.
            boolean allSelected = ((Set) selectedIds.getValue()).size() == selection.getFiles().size();
            boolean downloading = progress != null;
            // The lambda passed to gk.r.a is rebuilt when downloading flips or when onClose
            // changes ((dirty & 0x1c00) == 2048), since it captures both.
            boolean backChanged = composer.g(downloading) | (dirty & 0x1c00) == 2048;
            Object rememberedBack = composer.O();
            if (backChanged || rememberedBack == empty) {
                rememberedBack = new f1.j1_2(1, onClose, downloading);
                composer.l0(rememberedBack);
            }
            gk.r.a(false, (sk.a_2) rememberedBack, composer, 0, 1);
            v1.r fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            j1.x2 localColorScheme = f1.t0_2.a;
            long background = ((f1.s0_2) composer.j(localColorScheme)).H;
            c2.i0_2 rectangle = c2.i0_2.a;
            v1.r columnModifier = androidx.compose.foundation.a_2.b(fillMaxSize, background, rectangle);
            d0.y_2 columnPolicy = d0.x_2.a(d0.j.c, v1.c_2.O, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            j1.p1_2 localMap = composer.l();
            v1.r materialized = v1.a_2.c(composer, columnModifier);
            u2.k_2.B.getClass();
            u2.i_2 nodeFactory = u2.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            u2.h_2 setMeasurePolicy = u2.j.f;
            j1.b_2.y(composer, columnPolicy, setMeasurePolicy);
            u2.h_2 setLocalMap = u2.j.e;
            j1.b_2.y(composer, localMap, setLocalMap);
            u2.h_2 setKeyHash = u2.j.g;
            if (composer.S || !tk.k_2.b(composer.O(), keyHash)) {
                mi.a_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            u2.h_2 setModifier = u2.j.d;
            j1.b_2.y(composer, materialized, setModifier);
            v1.o_2 companion = v1.o_2.C;
            v1.r headerModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.c(companion, 1.0F), 56),
                    ((f1.s0_2) composer.j(localColorScheme)).r, rectangle);
            v1.i_2 centerVertically = v1.c_2.M;
            d0.m1_2 headerPolicy = d0.k1_2.a(d0.j.a, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            j1.p1_2 headerLocalMap = composer.l();
            v1.r headerMaterialized = v1.a_2.c(composer, headerModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, headerPolicy, setMeasurePolicy);
            j1.b_2.y(composer, headerLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), headerKeyHash)) {
                mi.a_2.t(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            j1.b_2.y(composer, headerMaterialized, setModifier);
            // While progress is non-null, the close button and the select-all button are disabled.
            boolean enabled = !downloading;
            // dirty >> 9 & 0xe moves onClose from 2048 to 4, the first slot of the callee.
            f1.h3_2.g(onClose, null, enabled, null, null, SourceInfo.closeButtonContent, composer,
                    dirty >> 9 & 0xe | 0x180000, 58);
            String title = selection.getResult().getTitle();
            // When kn.o_2.z0 accepts the result title, the selectSubtitleFile string is shown in
            // its place.
            if (kn.o_2.z0(title)) {
                title = null;
            }
            if (title == null) {
                composer.a0(-969740548);
                title = LocaleUtils.getFormattedString(R.string.selectSubtitleFile, new Object[0], composer);
            } else {
                composer.a0(-969742191);
            }
            composer.p(false);
            f3.p0_2 titleStyle = ((q5_2) composer.j(r5_2.a)).h;
            double weight = 1.0F;
            if ((weight > 0.0 ? 1 : 0) == 0) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            m5_2.b(title, new LayoutWeightElement(1.0F, true), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null,
                    titleStyle, composer, 0, 24960, 110588);
            // The select-all handler captures allSelected, selection and the id set holder, so it
            // is rebuilt when any of them changes.
            boolean toggleChanged = composer.f(selectedIds) | composer.g(allSelected);
            int selectionBits = dirty & 0xe;
            boolean toggleOrSelectionChanged = toggleChanged
                    | (selectionBits == 4 || (dirty & 8) != 0 && composer.h(selection));
            Object rememberedToggle = composer.O();
            if (toggleOrSelectionChanged || rememberedToggle == empty) {
                rememberedToggle = new f1.m1_2(allSelected, selection, selectedIds);
                composer.l0(rememberedToggle);
            }
            f1.h3_2.m((sk.a_2) rememberedToggle, null, enabled, null, null, null,
                    r1.d_2.e(-1477070995, new SkipButtonContent(1, allSelected), composer), composer, 805306368,
                    506);
            composer.p(true);
            f1.h3_2.f(null, 1, ((f1.s0_2) composer.j(localColorScheme)).s, composer, 48, 1);
            if ((weight > 0.0 ? 1 : 0) == 0) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement listWeight = new LayoutWeightElement(1.0F, true);
            s2.r0_2 boxPolicy = d0.p_2.d(v1.c_2.C, false);
            int boxKeyHash = Long.hashCode(composer.T);
            j1.p1_2 boxLocalMap = composer.l();
            v1.r boxMaterialized = v1.a_2.c(composer, listWeight);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, boxPolicy, setMeasurePolicy);
            j1.b_2.y(composer, boxLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), boxKeyHash)) {
                mi.a_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            j1.b_2.y(composer, boxMaterialized, setModifier);
            androidx.compose.foundation.layout.PaddingValues listPadding = androidx.compose.foundation.layout.a_2.c(5, 8, 0.0F, 72);
            boolean selectionChanged = selectionBits == 4 || (dirty & 8) != 0 && composer.h(selection);
            // The list content also gets downloading, so it is rebuilt when a download starts or
            // ends.
            boolean listChanged = composer.f(selectedIds) | selectionChanged | composer.g(downloading);
            Object rememberedListContent = composer.O();
            if (listChanged || rememberedListContent == empty) {
                rememberedListContent = new FileListContent(1, selection, selectedIds, downloading);
                composer.l0(rememberedListContent);
            }
            vd.e_2.b(fillMaxSize, null, listPadding, null, null, null, false, null, (sk.k_2) rememberedListContent,
                    composer, 390, 506);
            v1.r fillWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
            v1.j bottomAlignment = v1.c_2.J;
            // The footer row sits inside the same box as the list, aligned to the box's bottom,
            // rather than after the box in the column. The list padding carries 72 as its last
            // value.
            v1.r footerModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.b_2.a.a(fillWidth, bottomAlignment),
                    ((f1.s0_2) composer.j(localColorScheme)).H, rectangle), 16, 12);
            d0.m1_2 footerPolicy = d0.k1_2.a(d0.j.b, centerVertically, composer, 54);
            int footerKeyHash = Long.hashCode(composer.T);
            j1.p1_2 footerLocalMap = composer.l();
            v1.r footerMaterialized = v1.a_2.c(composer, footerModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, footerPolicy, setMeasurePolicy);
            j1.b_2.y(composer, footerLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), footerKeyHash)) {
                mi.a_2.t(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            j1.b_2.y(composer, footerMaterialized, setModifier);
            // Download is enabled only when at least one file is chosen and no download is
            // running.
            boolean canDownload = !selectedFiles.isEmpty() && !downloading;
            boolean onDownloadChanged = (dirty & 0x380) == 256;
            boolean downloadChanged = composer.h(selectedFiles) | onDownloadChanged;
            Object rememberedDownload = composer.O();
            if (downloadChanged || rememberedDownload == empty) {
                rememberedDownload = new androidx.datastore.migrations.ActionDispatcher(21, onDownload, selectedFiles);
                composer.l0(rememberedDownload);
            }
            f1.h3_2.b((sk.a_2) rememberedDownload, null, canDownload, null, null, null, null, null,
                    r1.d_2.e(1404388902, new f1.u3_2(progress, 3), composer), composer, 805306368, 506);
            // These three p(true) calls pair, in order, with the e0 calls of the footer row, the
            // list box and the outer column.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new FileSelectionUpdate(selection, progress, onDownload, onClose, changed);
        }
    }

    /**
     * Row for one search result: the cover image, then the title, and then each of comments,
     * format, language and download count that is present.
     */
    public static final void SearchResultDetails(OnlineSubtitleSearchResult result, sk.a_2 onClick,
            j1.s_2 composer, int changed) {
        composer.c0(-2140637832);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.f(result) : composer.h(result)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            v1.o_2 companion = v1.o_2.C;
            v1.r clickable = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.c(companion,
                    1.0F), false, null, onClick, 15);
            float padding = 16;
            v1.r rowModifier = androidx.compose.foundation.layout.a_2.l(clickable, padding, 8);
            v1.i_2 centerVertically = v1.c_2.M;
            d0.m1_2 rowPolicy = d0.k1_2.a(d0.j.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            j1.p1_2 localMap = composer.l();
            v1.r materialized = v1.a_2.c(composer, rowModifier);
            u2.k_2.B.getClass();
            u2.i_2 nodeFactory = u2.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            u2.h_2 setMeasurePolicy = u2.j.f;
            j1.b_2.y(composer, rowPolicy, setMeasurePolicy);
            u2.h_2 setLocalMap = u2.j.e;
            j1.b_2.y(composer, localMap, setLocalMap);
            u2.h_2 setKeyHash = u2.j.g;
            if (composer.S || !tk.k_2.b(composer.O(), keyHash)) {
                mi.a_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            u2.h_2 setModifier = u2.j.d;
            j1.b_2.y(composer, materialized, setModifier);
            composer.a0(-1072325521);
            z9.q.d(result.getImageUrl(), null,
                    u3.a_2.b(androidx.compose.foundation.layout.d_2.m(companion, 64, 96),
                    ((f1.n3_2) composer.j(f1.o3.a)).b), new r1.c_2(-1872370813, new ImageContent(0), false),
                    new r1.c_2(1263393260, new ImageContent(1), false), composer, 1597488, 48, 128936);
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(companion, padding));
            composer.p(false);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            d0.y_2 columnPolicy = d0.x_2.a(d0.j.d, v1.c_2.O, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            j1.p1_2 columnLocalMap = composer.l();
            v1.r columnMaterialized = v1.a_2.c(composer, weight);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, columnPolicy, setMeasurePolicy);
            j1.b_2.y(composer, columnLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), columnKeyHash)) {
                mi.a_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            j1.b_2.y(composer, columnMaterialized, setModifier);
            m5_2.b(result.getTitle(), null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, null, f1.h3_2.p(composer).m,
                    composer, 0, 24960, 110590);
            String comments = result.getComments();
            // The comments, format, language and count lines are each drawn only when their value
            // is present, each preceded by a 4 spacer.
            if (comments == null || kn.o_2.z0(comments)) {
                comments = null;
            }
            if (comments == null) {
                composer.a0(-825227806);
                composer.p(false);
            } else {
                composer.a0(-825227805);
                d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(companion, 4));
                f3.p0_2 detailStyle = f1.h3_2.p(composer).n;
                m5_2.b(comments, null, f1.h3_2.o(composer).s, 0L, 0L, null, 0L, 2, false, 2, 0, null, detailStyle,
                        composer, 0, 24960, 110586);
                composer.p(false);
            }
            String subtitleFormat = result.getSubtitleFormat();
            if (subtitleFormat == null || kn.o_2.z0(subtitleFormat)) {
                subtitleFormat = null;
            }
            if (subtitleFormat == null) {
                composer.a0(-824801680);
            } else {
                composer.a0(-824801679);
                d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(companion, 4));
                String formatLabel = LocaleUtils.getFormattedString(R.string.subtitleFormat,
                        new Object[]{subtitleFormat}, composer);
                f3.p0_2 detailStyle = f1.h3_2.p(composer).n;
                m5_2.b(formatLabel, null, f1.h3_2.o(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, null, detailStyle,
                        composer, 0, 0, 131066);
            }
            // This p(false) sits after the if/else, so it matches the a0 of whichever format
            // branch ran.
            composer.p(false);
            Number languageNameResId = result.getLanguageNameResId();
            String language;
            // A language resource id takes priority; the raw language string is used only when
            // there is no id, and is skipped when kn.o_2.z0 accepts it.
            if (languageNameResId == null) {
                composer.a0(-824452620);
                composer.p(false);
                language = null;
            } else {
                composer.a0(-824452619);
                language = LocaleUtils.getFormattedString(languageNameResId.intValue(), new Object[0], composer);
                composer.p(false);
            }
            if (language == null) {
                language = result.getLanguage();
                if (language == null || kn.o_2.z0(language)) {
                    language = null;
                }
            }
            if (language == null) {
                composer.a0(-824349266);
            } else {
                composer.a0(-824349265);
                d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(companion, 4));
                String languageLabel = LocaleUtils.getFormattedString(R.string.subtitleLanguage,
                        new Object[]{language}, composer);
                f3.p0_2 detailStyle = f1.h3_2.p(composer).n;
                m5_2.b(languageLabel, null, f1.h3_2.o(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        detailStyle, composer, 0, 0, 131066);
            }
            composer.p(false);
            Number downloadCount = result.getDownloadCount();
            if (downloadCount == null) {
                composer.a0(-823993975);
            } else {
                composer.a0(-823993974);
                Object[] formatArgs = new Object[1];
                // intValue narrows the count, so a Long above Integer.MAX_VALUE wraps into a
                // different, possibly negative, number in the label.
                int count = downloadCount.intValue();
                d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(companion, 4));
                formatArgs[0] = count;
                String countLabel = LocaleUtils.getFormattedString(R.string.subtitleDownloadCount, formatArgs,
                        composer);
                f3.p0_2 detailStyle = f1.h3_2.p(composer).n;
                m5_2.b(countLabel, null, f1.h3_2.o(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, null, detailStyle,
                        composer, 0, 0, 131066);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new f0.j(result, changed, 4, onClick);
        }
    }

    /**
     * Setting row with a title, the current value below it, and a menu of options opened by
     * tapping the row.
     */
    public static final void OptionRow(boolean enabled, String title, String value, List options, Object selected,
            sk.k_2 onSelect, j1.s_2 composer, int changed, int defaults) {
        composer.c0(1207064475);
        int defaultEnabled = defaults & 1;
        int dirty;
        // Bit 0 of defaults means enabled was not supplied: its slot is forced to 6, and enabled
        // becomes true further down.
        if (defaultEnabled != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed | (composer.g(enabled) ? 4 : 2);
        }
        int dirty2 = dirty | (composer.f(title) ? 32 : 16) | (composer.f(value) ? 256 : 128)
                | (composer.h(options) ? 2048 : 1024) | (composer.f(selected) ? 16384 : 8192)
                | (composer.h(onSelect) ? 131072 : 65536);
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the low value of all six slots, and 0x12493
        // adds bit 0 to those positions.
        if (composer.R(dirty2 & 1, (dirty2 & 0x12493) != 74898)) {
            if (defaultEnabled != 0) {
                enabled = true;
            }
            Object rememberedExpanded = composer.O();
            j1.v0_2 empty = j1.n_2.a;
            if (rememberedExpanded == empty) {
                rememberedExpanded = j1.b_2.u(Boolean.FALSE);
                composer.l0(rememberedExpanded);
            }
            j1.a1 menuExpanded = (j1.a1) rememberedExpanded;
            v1.o_2 companion = v1.o_2.C;
            v1.r fillWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
            Object rememberedRowClick = composer.O();
            // Built once and never rebuilt, since it captures only menuExpanded.
            if (rememberedRowClick == empty) {
                rememberedRowClick = new e1.k_2(menuExpanded, 19);
                composer.l0(rememberedRowClick);
            }
            // The row is clickable only when enabled, so a disabled row never opens the menu.
            v1.r boxModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(fillWidth,
                    enabled, null, (sk.a_2) rememberedRowClick, 14), 16);
            s2.r0_2 boxPolicy = d0.p_2.d(v1.c_2.C, false);
            int keyHash = Long.hashCode(composer.T);
            j1.p1_2 localMap = composer.l();
            v1.r materialized = v1.a_2.c(composer, boxModifier);
            u2.k_2.B.getClass();
            u2.i_2 nodeFactory = u2.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            u2.h_2 setMeasurePolicy = u2.j.f;
            j1.b_2.y(composer, boxPolicy, setMeasurePolicy);
            u2.h_2 setLocalMap = u2.j.e;
            j1.b_2.y(composer, localMap, setLocalMap);
            u2.h_2 setKeyHash = u2.j.g;
            if (composer.S || !tk.k_2.b(composer.O(), keyHash)) {
                mi.a_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            u2.h_2 setModifier = u2.j.d;
            j1.b_2.y(composer, materialized, setModifier);
            d0.y_2 columnPolicy = d0.x_2.a(d0.j.c, v1.c_2.O, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            j1.p1_2 columnLocalMap = composer.l();
            v1.r columnMaterialized = v1.a_2.c(composer, companion);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, columnPolicy, setMeasurePolicy);
            j1.b_2.y(composer, columnLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), columnKeyHash)) {
                mi.a_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            j1.b_2.y(composer, columnMaterialized, setModifier);
            v1.i_2 centerVertically = v1.c_2.M;
            d0.m1_2 rowPolicy = d0.k1_2.a(d0.j.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            j1.p1_2 rowLocalMap = composer.l();
            v1.r rowMaterialized = v1.a_2.c(composer, companion);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, rowPolicy, setMeasurePolicy);
            j1.b_2.y(composer, rowLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), rowKeyHash)) {
                mi.a_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            j1.b_2.y(composer, rowMaterialized, setModifier);
            j1.x2 localTypography = r5_2.a;
            f3.p0_2 titleStyle = ((q5_2) composer.j(localTypography)).m;
            m5_2.b(title, v0.c_2.a(companion, enabled ? 1.0F : 0.5F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirty2 >> 3 & 0xe, 0, 131068);
            // A disabled row gets a "Pro" badge, and its title and value are drawn at 0.5 alpha.
            if (!enabled) {
                composer.a0(-1577489228);
                d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(companion, 4));
                f3.p0_2 badgeBaseStyle = ((q5_2) composer.j(localTypography)).o;
                j1.x2 localColorScheme = f1.t0_2.a;
                f3.p0_2 badgeStyle = f3.p0_2.a(badgeBaseStyle, ((f1.s0_2) composer.j(localColorScheme)).b, 0L, null,
                        null, 0L, null, 0L, null, null, 16777214);
                m5_2.b("Pro",
                        v0.c_2.a(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(
                        u3.a_2.b(companion, k0.e_2.a(100)),
                        c2.s_2.b(((f1.s0_2) composer.j(localColorScheme)).a, 0.5F), c2.i0_2.a), 6, 2), 0.5F), 0L, 0L,
                        0L, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 6, 0, 131068);
            } else {
                composer.a0(-1639030521);
            }
            composer.p(false);
            composer.p(true);
            f3.p0_2 valueStyle = f3.p0_2.a(((q5_2) composer.j(localTypography)).n,
                    ((f1.s0_2) composer.j(f1.t0_2.a)).s, 0L, null, null, 0L, null, 0L, null, null, 16777214);
            m5_2.b(value, v0.c_2.a(companion, enabled ? 1.0F : 0.5F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    valueStyle, composer, dirty2 >> 6 & 0xe, 0, 131068);
            composer.p(true);
            boolean expandedValue = (Boolean) menuExpanded.getValue();
            Object rememberedMenuDismiss = composer.O();
            if (rememberedMenuDismiss == empty) {
                rememberedMenuDismiss = new e1.k_2(menuExpanded, 20);
                composer.l0(rememberedMenuDismiss);
            }
            f1.q.a(expandedValue, (sk.a_2) rememberedMenuDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    r1.d_2.e(-2119017018, new TrackMenuContent(options, onSelect, selected, menuExpanded, 1),
                    composer), composer, 48, 2044);
            composer.p(true);
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new f1.i0_2(enabled, title, value, options, selected, onSelect, changed, defaults);
        }
    }

    /**
     * Setting row with a title above a slider and its valueText; a disabled row is dimmed to 0.5
     * and shows the "Pro" badge.
     */
    public static final void SliderRow(boolean enabled, String title, String valueText, float value,
            sk.k_2 onValueChange, kotlin.ranges.ClosedFloatingPointRange valueRange, int steps, j1.s_2 composer, int changed, int defaults) {
        composer.c0(-1647386470);
        int defaultEnabled = defaults & 1;
        int dirty;
        if (defaultEnabled != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed | (composer.g(enabled) ? 4 : 2);
        }
        int dirty2 = dirty | (composer.f(title) ? 32 : 16) | (composer.f(valueText) ? 256 : 128)
                | (composer.c(value) ? 2048 : 1024) | (composer.h(onValueChange) ? 16384 : 8192)
                | (composer.f(valueRange) ? 131072 : 65536);
        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288. The top value, 524288, is the
        // slot of steps, which gets no bits in this function, so that bit can only come from
        // changed.
        if (composer.R(dirty2 & 1, (dirty2 & 0x92493) != 599186)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            } else if (defaultEnabled != 0) {
                enabled = true;
            }
            composer.q();
            a2.j focusManager = (a2.j) composer.j(v2.j1_2.i);
            Object rememberedFocused = composer.O();
            j1.v0_2 empty = j1.n_2.a;
            if (rememberedFocused == empty) {
                rememberedFocused = j1.b_2.u(Boolean.FALSE);
                composer.l0(rememberedFocused);
            }
            j1.a1 sliderFocused = (j1.a1) rememberedFocused;
            float spacing = 4;
            v1.o_2 companion = v1.o_2.C;
            v1.r columnModifier = androidx.compose.foundation.layout.a_2.l(companion, 16, spacing);
            d0.y_2 columnPolicy = d0.x_2.a(d0.j.c, v1.c_2.O, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            j1.p1_2 localMap = composer.l();
            v1.r materialized = v1.a_2.c(composer, columnModifier);
            u2.k_2.B.getClass();
            u2.i_2 nodeFactory = u2.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            u2.h_2 setMeasurePolicy = u2.j.f;
            j1.b_2.y(composer, columnPolicy, setMeasurePolicy);
            u2.h_2 setLocalMap = u2.j.e;
            j1.b_2.y(composer, localMap, setLocalMap);
            u2.h_2 setKeyHash = u2.j.g;
            if (composer.S || !tk.k_2.b(composer.O(), keyHash)) {
                mi.a_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            u2.h_2 setModifier = u2.j.d;
            j1.b_2.y(composer, materialized, setModifier);
            v1.i_2 centerVertically = v1.c_2.M;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = d0.j.a;
            d0.m1_2 titleRowPolicy = d0.k1_2.a(start, centerVertically, composer, 48);
            int titleRowKeyHash = Long.hashCode(composer.T);
            j1.p1_2 titleRowLocalMap = composer.l();
            v1.r titleRowMaterialized = v1.a_2.c(composer, companion);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, titleRowPolicy, setMeasurePolicy);
            j1.b_2.y(composer, titleRowLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), titleRowKeyHash)) {
                mi.a_2.t(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash);
            }
            j1.b_2.y(composer, titleRowMaterialized, setModifier);
            j1.x2 localTypography = r5_2.a;
            f3.p0_2 titleStyle = ((q5_2) composer.j(localTypography)).m;
            v1.r titleModifier = v0.c_2.a(companion, enabled ? 1.0F : 0.5F);
            int dirtyShifted = dirty2 >> 3;
            m5_2.b(title, titleModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    dirtyShifted & 0xe, 0, 131068);
            if (!enabled) {
                composer.a0(886604615);
                d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(companion, spacing));
                f3.p0_2 badgeBaseStyle = ((q5_2) composer.j(localTypography)).o;
                j1.x2 localColorScheme = f1.t0_2.a;
                f3.p0_2 badgeStyle = f3.p0_2.a(badgeBaseStyle, ((f1.s0_2) composer.j(localColorScheme)).b, 0L, null,
                        null, 0L, null, 0L, null, null, 16777214);
                m5_2.b("Pro",
                        v0.c_2.a(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(
                        u3.a_2.b(companion, k0.e_2.a(100)),
                        c2.s_2.b(((f1.s0_2) composer.j(localColorScheme)).a, 0.5F), c2.i0_2.a), 6, 2), 0.5F), 0L, 0L,
                        0L, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 6, 0, 131068);
            } else {
                composer.a0(830235982);
            }
            composer.p(false);
            composer.p(true);
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(companion, spacing));
            d0.m1_2 sliderRowPolicy = d0.k1_2.a(start, centerVertically, composer, 48);
            int sliderRowKeyHash = Long.hashCode(composer.T);
            j1.p1_2 sliderRowLocalMap = composer.l();
            v1.r sliderRowMaterialized = v1.a_2.c(composer, companion);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, sliderRowPolicy, setMeasurePolicy);
            j1.b_2.y(composer, sliderRowLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), sliderRowKeyHash)) {
                mi.a_2.t(sliderRowKeyHash, composer, sliderRowKeyHash, setKeyHash);
            }
            j1.b_2.y(composer, sliderRowMaterialized, setModifier);
            f1.y3_2 sliderDefaults = f1.y3_2.a;
            long thumbColor = f1.y3_2.d(composer).a;
            long activeTrackColor = f1.y3_2.d(composer).b;
            long inactiveTrackColor = f1.y3_2.d(composer).d;
            long currentThumbColor;
            // A focused slider uses color j of the color scheme for its thumb; otherwise it uses
            // the default thumb color.
            if ((Boolean) sliderFocused.getValue()) {
                composer.a0(1739974323);
                currentThumbColor = ((f1.s0_2) composer.j(f1.t0_2.a)).j;
            } else {
                composer.a0(1739975541);
                currentThumbColor = f1.y3_2.d(composer).a;
            }
            composer.p(false);
            long unspecified = c2.s_2.f;
            f1.p3_2 sliderColors = f1.y3_2.e(currentThumbColor, unspecified, unspecified, thumbColor,
                    activeTrackColor, unspecified, inactiveTrackColor, unspecified, composer, 10);
            v1.r sliderAlpha = v0.c_2.a(companion, enabled ? 1.0F : 0.5F);
            if (!(1.0F > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            v1.r sliderWeight = sliderAlpha.d(new LayoutWeightElement(1.0F, true));
            Object rememberedFocusChange = composer.O();
            if (rememberedFocusChange == empty) {
                rememberedFocusChange = new StateSetter(sliderFocused, 12);
                composer.l0(rememberedFocusChange);
            }
            v1.r focusModifier = androidx.compose.ui.focus.a_2.b(sliderWeight, (sk.k_2) rememberedFocusChange);
            boolean focusManagerChanged = composer.h(focusManager);
            Object rememberedKeyHandler = composer.O();
            if (focusManagerChanged || rememberedKeyHandler == empty) {
                // The key handler captures the focus manager and is rebuilt when the focus manager
                // changes.
                rememberedKeyHandler = new DirectionKeyHandler(focusManager, 2);
                composer.l0(rememberedKeyHandler);
            }
            f1.j4_2.b(value, onValueChange, androidx.compose.ui.input.key.a_2.b(focusModifier,
                    (sk.k_2) rememberedKeyHandler), enabled, valueRange, steps, sliderColors, null, composer,
                    dirty2 >> 9 & 0x7e | dirty2 << 9 & 0x1c00 | dirtyShifted & 0xe000 | 0x30000, 320);
            f3.p0_2 valueStyle = ((q5_2) composer.j(localTypography)).m;
            m5_2.b(valueText, v0.c_2.a(androidx.compose.foundation.layout.d_2.p(companion, 48),
                    enabled ? 1.0F : 0.5F), 0L, 0L, 0L, new q3.k_2(3), 0L, 0, false, 0, 0, null, valueStyle,
                    composer, dirty2 >> 6 & 0xe, 0, 130044);
            composer.p(true);
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(companion, spacing));
            composer.p(true);
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SliderRowUpdate(enabled, title, valueText, value, onValueChange, valueRange, steps, changed,
                    defaults);
        }
    }

    /**
     * Setting row with a switch. A tap on the row itself goes through the handler built from
     * onCheckedChange and checked.
     */
    public static final void SwitchRow(boolean enabled, String title, boolean checked, sk.k_2 onCheckedChange,
            j1.s_2 composer, int changed, int defaults) {
        composer.c0(-688841768);
        int defaultEnabled = defaults & 1;
        int dirty;
        if (defaultEnabled != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed | (composer.g(enabled) ? 4 : 2);
        }
        int dirty2 = dirty | (composer.f(title) ? 32 : 16) | (composer.g(checked) ? 256 : 128)
                | (composer.h(onCheckedChange) ? 2048 : 1024);
        if (composer.R(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            if (defaultEnabled != 0) {
                enabled = true;
            }
            // Rebuilt when onCheckedChange (2048 in slot 0x1c00) or checked (256 in slot 0x380)
            // changes, because the handler captures the checked value it was built with.
            int clickChanged = ((dirty2 & 0x1c00) == 2048 ? 1 : 0) | ((dirty2 & 0x380) == 256 ? 1 : 0);
            Object rememberedClick = composer.O();
            if (clickChanged != 0 || rememberedClick == j1.n_2.a) {
                rememberedClick = new f1.e0_2(onCheckedChange, checked, 3);
                composer.l0(rememberedClick);
            }
            sk.a_2 onRowClick = (sk.a_2) rememberedClick;
            v1.o_2 companion = v1.o_2.C;
            v1.r clickable = androidx.compose.foundation.a_2.d(companion, enabled, null, onRowClick, 14);
            float spacing = 4;
            v1.r rowModifier = androidx.compose.foundation.layout.a_2.l(clickable, 16, spacing);
            v1.i_2 centerVertically = v1.c_2.M;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = d0.j.a;
            d0.m1_2 rowPolicy = d0.k1_2.a(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            j1.p1_2 localMap = composer.l();
            v1.r materialized = v1.a_2.c(composer, rowModifier);
            u2.k_2.B.getClass();
            u2.i_2 nodeFactory = u2.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            u2.h_2 setMeasurePolicy = u2.j.f;
            j1.b_2.y(composer, rowPolicy, setMeasurePolicy);
            u2.h_2 setLocalMap = u2.j.e;
            j1.b_2.y(composer, localMap, setLocalMap);
            u2.h_2 setKeyHash = u2.j.g;
            if (composer.S || !tk.k_2.b(composer.O(), keyHash)) {
                mi.a_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            u2.h_2 setModifier = u2.j.d;
            j1.b_2.y(composer, materialized, setModifier);
            d0.m1_2 titleRowPolicy = d0.k1_2.a(start, centerVertically, composer, 48);
            int titleRowKeyHash = Long.hashCode(composer.T);
            j1.p1_2 titleRowLocalMap = composer.l();
            v1.r titleRowMaterialized = v1.a_2.c(composer, companion);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, titleRowPolicy, setMeasurePolicy);
            j1.b_2.y(composer, titleRowLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), titleRowKeyHash)) {
                mi.a_2.t(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash);
            }
            j1.b_2.y(composer, titleRowMaterialized, setModifier);
            j1.x2 localTypography = r5_2.a;
            f3.p0_2 titleStyle = ((q5_2) composer.j(localTypography)).m;
            m5_2.b(title, v0.c_2.a(companion, enabled ? 1.0F : 0.5F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirty2 >> 3 & 0xe, 0, 131068);
            if (!enabled) {
                composer.a0(-1605224549);
                d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(companion, spacing));
                f3.p0_2 badgeBaseStyle = ((q5_2) composer.j(localTypography)).o;
                j1.x2 localColorScheme = f1.t0_2.a;
                f3.p0_2 badgeStyle = f3.p0_2.a(badgeBaseStyle, ((f1.s0_2) composer.j(localColorScheme)).b, 0L, null,
                        null, 0L, null, 0L, null, null, 16777214);
                m5_2.b("Pro",
                        v0.c_2.a(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(
                        u3.a_2.b(companion, k0.e_2.a(100)),
                        c2.s_2.b(((f1.s0_2) composer.j(localColorScheme)).a, 0.5F), c2.i0_2.a), 6, 2), 0.5F), 0L, 0L,
                        0L, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 6, 0, 131068);
            } else {
                composer.a0(-1665289374);
            }
            composer.p(false);
            composer.p(true);
            if (!(1.0F > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            d0.d_2.d(composer, new LayoutWeightElement(1.0F, true));
            // dirty2 >> 6 & 0x7e moves checked (256 to 4) and onCheckedChange (2048 to 32), and
            // dirty2 << 12 & 0xe000 moves enabled (4 to 16384).
            androidx.compose.material3.b_2.a(checked, onCheckedChange, null, enabled, null, composer,
                    dirty2 >> 6 & 0x7e | dirty2 << 12 & 0xe000, 108);
            composer.p(true);
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ParamForwardingComposable(enabled, title, checked, onCheckedChange, changed, defaults);
        }
    }

    /**
     * Track list dialog, shown only while trackPickerMode is non-zero; its size is the number of
     * subtitle tracks.
     */
    public static final void ResultsList(int changed, PlayerViewModel viewModel, j1.s_2 composer,
            v1.r modifier) {
        tk.k_2.f(viewModel, "viewModel");
        composer.c0(-1649457097);
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            j1.w2 pickerMode = j1.b_2.l(viewModel.getPlayer().trackPickerMode, composer);
            j1.a1 tracks = j1.b_2.l(viewModel.getPlayer().selectedTrackState, composer);
            // Zero means no picker; any other mode value shows the dialog.
            if (((Number) pickerMode.getValue()).intValue() != 0) {
                composer.a0(-255225563);
                int size = ((List) tracks.getValue()).size();
                boolean viewModelChanged = composer.h(viewModel);
                Object rememberedDismiss = composer.O();
                j1.v0_2 empty = j1.n_2.a;
                if (viewModelChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new StateFlowCollector(viewModel, 1);
                    composer.l0(rememberedDismiss);
                }
                sk.a_2 onDismiss = (sk.a_2) rememberedDismiss;
                // onSelect captures viewModel and the tracks holder, and is rebuilt when either
                // changes.
                boolean selectChanged = composer.h(viewModel) | composer.f(tracks);
                Object rememberedSelect = composer.O();
                if (selectChanged || rememberedSelect == empty) {
                    rememberedSelect = new PlaybackActionFunction(1, viewModel, tracks);
                    composer.l0(rememberedSelect);
                }
                sk.k_2 onSelect = (sk.k_2) rememberedSelect;
                boolean viewModelChanged2 = composer.h(viewModel);
                Object rememberedEvent = composer.O();
                if (viewModelChanged2 || rememberedEvent == empty) {
                    rememberedEvent = new PlayerEventHandler(viewModel, 17);
                    composer.l0(rememberedEvent);
                }
                MenuComposables.SelectionMenu(size, onDismiss, onSelect, (sk.k_2) rememberedEvent,
                        SourceInfo.trackListHeader, r1.d_2.e(-880070942, new TrackRowContent(tracks, 1), composer),
                        composer, 1769520);
            } else {
                composer.a0(-262642933);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PlayerScreenUpdate(viewModel, modifier, changed, 16);
        }
    }

    /**
     * Subtitle panel: a title row with an optional primary/secondary selector and a dismiss
     * button, then the track section and the options section chosen by the view model's type.
     */
    public static final void SubtitleDialog(int changed, PlayerViewModel viewModel, j1.s_2 composer,
            sk.a_2 onDismissRequest, v1.r modifier) {
        tk.k_2.f(viewModel, "viewModel");
        tk.k_2.f(onDismissRequest, "onDismissRequest");
        composer.c0(-163508763);
        // viewModel takes slot 32/16 and onDismissRequest slot 256/128; the first slot is left to
        // whatever changed carries.
        int dirty = changed | (composer.h(viewModel) ? 32 : 16) | (composer.h(onDismissRequest) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            androidx.compose.foundation.ScrollState scrollState = u8.a_2.e(viewModel.scrollPosition, composer, 0);
            Object rememberedPrimary = composer.O();
            j1.v0_2 empty = j1.n_2.a;
            if (rememberedPrimary == empty) {
                // primarySelected is seeded from viewModel.primarySubtitleSelected only on the
                // first pass, when the read slot equals the empty marker. Later changes to that
                // field do not reach it.
                rememberedPrimary = j1.b_2.u(viewModel.primarySubtitleSelected);
                composer.l0(rememberedPrimary);
            }
            j1.a1 primarySelected = (j1.a1) rememberedPrimary;
            boolean disposeChanged = composer.h(viewModel) | composer.f(scrollState);
            Object rememberedDispose = composer.O();
            if (disposeChanged || rememberedDispose == empty) {
                // The dispose lambda captures viewModel, scrollState and primarySelected, and is
                // rebuilt when viewModel or scrollState changes.
                rememberedDispose = new androidx.datastore.core.j(viewModel, scrollState, primarySelected, 7);
                composer.l0(rememberedDispose);
            }
            sk.k_2 onDispose = (sk.k_2) rememberedDispose;
            kotlin.Unit unit = fk.c0_2.a;
            j1.b_2.d(unit, onDispose, composer);
            int dirtyShifted = dirty >> 3;
            // dirtyShifted & 0x70 moves onDismissRequest (256 to 32) into the callee's second
            // slot, after the false flag.
            gk.r.a(false, onDismissRequest, composer, dirtyShifted & 0x70, 1);
            Object rememberedLayerBlock = composer.O();
            if (rememberedLayerBlock == empty) {
                rememberedLayerBlock = new SubtitleLambda(25);
                composer.l0(rememberedLayerBlock);
            }
            v1.r layered = androidx.compose.ui.graphics.a_2.a(modifier, (sk.k_2) rememberedLayerBlock);
            Object rememberedDrawBlock = composer.O();
            if (rememberedDrawBlock == empty) {
                rememberedDrawBlock = new SubtitleLambda(26);
                composer.l0(rememberedDrawBlock);
            }
            v1.r columnModifier = u8.a_2.f(androidx.compose.ui.draw.a_2.c(layered, (sk.k_2) rememberedDrawBlock),
                    scrollState, true);
            d0.y_2 columnPolicy = d0.x_2.a(d0.j.c, v1.c_2.O, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            j1.p1_2 localMap = composer.l();
            v1.r materialized = v1.a_2.c(composer, columnModifier);
            u2.k_2.B.getClass();
            u2.i_2 nodeFactory = u2.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            u2.h_2 setMeasurePolicy = u2.j.f;
            j1.b_2.y(composer, columnPolicy, setMeasurePolicy);
            u2.h_2 setLocalMap = u2.j.e;
            j1.b_2.y(composer, localMap, setLocalMap);
            u2.h_2 setKeyHash = u2.j.g;
            if (composer.S || !tk.k_2.b(composer.O(), keyHash)) {
                mi.a_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            u2.h_2 setModifier = u2.j.d;
            j1.b_2.y(composer, materialized, setModifier);
            float outerSpacing = 16;
            v1.o_2 companion = v1.o_2.C;
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(companion, outerSpacing));
            androidx.compose.foundation.layout.Arrangement.Horizontal start = d0.j.a;
            v1.i_2 top = v1.c_2.L;
            d0.m1_2 titleRowPolicy = d0.k1_2.a(start, top, composer, 0);
            int titleRowKeyHash = Long.hashCode(composer.T);
            j1.p1_2 titleRowLocalMap = composer.l();
            v1.r titleRowMaterialized = v1.a_2.c(composer, companion);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, titleRowPolicy, setMeasurePolicy);
            j1.b_2.y(composer, titleRowLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), titleRowKeyHash)) {
                mi.a_2.t(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash);
            }
            j1.b_2.y(composer, titleRowMaterialized, setModifier);
            String title = LocaleUtils.getFormattedString(R.string.subtitle, new Object[0], composer);
            j1.x2 localTypography = r5_2.a;
            f3.p0_2 titleStyle = f3.p0_2.a(((q5_2) composer.j(localTypography)).e, 0L, 0L, null, null, 0L,
                    new c2.l0_2(8.0F, 3), 0L, null, null, 16769023);
            androidx.compose.ui.layout.HorizontalAlignmentLine firstBaseline = s2.d_2.a;
            m5_2.b(title, new WithAlignmentLineElement(firstBaseline), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 131068);
            // The primary/secondary selector appears only when isRemotePlayer returns true (the
            // mpv player). Without it, primarySelected keeps its seeded value, which is still passed to
            // TrackPanel and SubtitleOptionsPanel.
            if (viewModel.isRemotePlayer()) {
                composer.a0(-110154764);
                d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(companion, 8));
                WithAlignmentLineElement baselineAlignment = new WithAlignmentLineElement(firstBaseline);
                s2.r0_2 boxPolicy = d0.p_2.d(v1.c_2.C, false);
                int boxKeyHash = Long.hashCode(composer.T);
                j1.p1_2 boxLocalMap = composer.l();
                v1.r boxMaterialized = v1.a_2.c(composer, baselineAlignment);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                j1.b_2.y(composer, boxPolicy, setMeasurePolicy);
                j1.b_2.y(composer, boxLocalMap, setLocalMap);
                if (composer.S || !tk.k_2.b(composer.O(), boxKeyHash)) {
                    mi.a_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                j1.b_2.y(composer, boxMaterialized, setModifier);
                Object rememberedMenu = composer.O();
                if (rememberedMenu == empty) {
                    rememberedMenu = j1.b_2.u(Boolean.FALSE);
                    composer.l0(rememberedMenu);
                }
                j1.a1 menuExpanded = (j1.a1) rememberedMenu;
                Object rememberedPointer = composer.O();
                if (rememberedPointer == empty) {
                    rememberedPointer = new app.player.ui.PointerInputHandler(menuExpanded, 3);
                    composer.l0(rememberedPointer);
                }
                v1.r pointerModifier = o2.f0_2.a(companion, unit, (PointerInputEventHandler) rememberedPointer);
                d0.m1_2 selectorPolicy = d0.k1_2.a(start, top, composer, 0);
                int selectorKeyHash = Long.hashCode(composer.T);
                j1.p1_2 selectorLocalMap = composer.l();
                v1.r selectorMaterialized = v1.a_2.c(composer, pointerModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                j1.b_2.y(composer, selectorPolicy, setMeasurePolicy);
                j1.b_2.y(composer, selectorLocalMap, setLocalMap);
                if (composer.S || !tk.k_2.b(composer.O(), selectorKeyHash)) {
                    mi.a_2.t(selectorKeyHash, composer, selectorKeyHash, setKeyHash);
                }
                j1.b_2.y(composer, selectorMaterialized, setModifier);
                m5_2.b(LocaleUtils.getFormattedString(((Boolean) primarySelected.getValue()).booleanValue()
                        ? R.string.primarySub : R.string.secondarySub, new Object[0], composer), null, 0L, 0L, 0L,
                        null, 0L, 0, false, 0, 0, null,
                        f3.p0_2.a(((q5_2) composer.j(localTypography)).m, 0L, 0L, null, null, 0L,
                        new c2.l0_2(4.0F, 3), 0L, null, null, 16769023), composer, 0, 0, 131070);
                // The trailing icon switches with menuExpanded.
                f1.j2_2.b(((Boolean) menuExpanded.getValue()).booleanValue() ? qp.a_2.v() : n9.a_2.K(), null, null,
                        0L, composer, 48, 12);
                composer.p(true);
                boolean expandedValue = (Boolean) menuExpanded.getValue();
                Object rememberedMenuDismiss = composer.O();
                if (rememberedMenuDismiss == empty) {
                    rememberedMenuDismiss = new e1.k_2(menuExpanded, 26);
                    composer.l0(rememberedMenuDismiss);
                }
                f1.q.a(expandedValue, (sk.a_2) rememberedMenuDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                        r1.d_2.e(-425868091, new SubtitleTimingContent(viewModel, primarySelected, menuExpanded, 1),
                        composer), composer, 48, 2044);
                composer.p(true);
            } else {
                composer.a0(-122022525);
            }
            composer.p(false);
            d0.d_2.d(composer, d0.n1_2.a(1.0F));
            f1.h3_2.g(onDismissRequest, null, false, null, null, SourceInfo.dismissButtonContent, composer,
                    dirty >> 6 & 0xe | 0x180000, 62);
            composer.p(true);
            float sectionSpacing = 8;
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(companion, sectionSpacing));
            // PlayerViewModel2 is tested before MpvViewModel. A view model of neither type gets no
            // track or options section, only the title row and the spacers.
            boolean isPlayerViewModel2 = viewModel instanceof PlayerViewModel2;
            if (isPlayerViewModel2) {
                composer.a0(-1869495522);
                // dirty >> 3 moves viewModel from 32/16 to 4/2 and onDismissRequest from 256/128
                // to 32/16, which are TrackSection's first two slots. & 0x7e then keeps just those
                // two.
                TrackSection(viewModel, onDismissRequest, composer, dirtyShifted & 0x7e);
                composer.p(false);
            } else {
                if (viewModel instanceof MpvViewModel) {
                    composer.a0(-1869380078);
                    // dirty & 0x3f0 keeps the viewModel slot (16 or 32) and the onDismissRequest
                    // slot (128 or 256) where they already are. Those are TrackPanel's second and
                    // third slots, since primary takes its first slot, which is left clear here.
                    TrackPanel((Boolean) primarySelected.getValue(), (MpvViewModel) viewModel, onDismissRequest,
                            composer, dirty & 0x3f0);
                } else {
                    composer.a0(-1885259673);
                }
                composer.p(false);
            }
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(companion, sectionSpacing));
            if (isPlayerViewModel2) {
                composer.a0(-1869202479);
                // dirtyShifted & 0xe gives SubtitleOptions the viewModel slot in first position;
                // for example, 32 becomes 4.
                SubtitleOptions((PlayerViewModel2) viewModel, composer, dirtyShifted & 0xe);
                composer.p(false);
            } else {
                if (viewModel instanceof MpvViewModel) {
                    composer.a0(-1869105883);
                    // dirty & 0x70 passes the viewModel slot unshifted, because viewModel is the
                    // second parameter of SubtitleOptionsPanel as well.
                    SubtitleOptionsPanel((Boolean) primarySelected.getValue(), (MpvViewModel) viewModel, composer,
                            dirty & 0x70);
                } else {
                    composer.a0(-1885259673);
                }
                composer.p(false);
            }
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(companion, outerSpacing));
            composer.p(true);
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DismissRequestUpdate(modifier, viewModel, onDismissRequest, changed, 9);
        }
    }

    /**
     * Search sheet for online subtitles, built around ScreenContentLambda with downloadProgress,
     * viewModel and fileSelection.
     */
    public static final void SearchContent(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        composer.c0(-1160935976);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // Despite their names, downloadProgress holds the file selection and fileSelection the download
            // progress: ScreenContentLambda kind 2 and ProgressDismissAction kind 2 read them so.
            j1.a1 downloadProgress = j1.b_2.l(viewModel.getPlayer().getSubtitleManager().selectedFileFlow,
                    composer);
            j1.a1 fileSelection = j1.b_2.l(viewModel.getPlayer().getSubtitleManager().getProgressFlow(), composer);
            boolean viewModelChanged = composer.h(viewModel);
            Object rememberedDispose = composer.O();
            j1.v0_2 empty = j1.n_2.a;
            if (viewModelChanged || rememberedDispose == empty) {
                rememberedDispose = new PlayerEventHandler(viewModel, 14);
                composer.l0(rememberedDispose);
            }
            sk.k_2 onDispose = (sk.k_2) rememberedDispose;
            kotlin.Unit unit = fk.c0_2.a;
            j1.b_2.d(unit, onDispose, composer);
            boolean viewModelChanged2 = composer.h(viewModel);
            Object rememberedEffect = composer.O();
            if (viewModelChanged2 || rememberedEffect == empty) {
                rememberedEffect = new app.player.PanelWatcher(viewModel, null, 4);
                composer.l0(rememberedEffect);
            }
            j1.b_2.f(composer, unit, (kotlin.jvm.functions.Function2) rememberedEffect);
            // The dismiss lambda captures viewModel and the fileSelection holder, and is rebuilt
            // when either changes.
            boolean dismissChanged = composer.f(fileSelection) | composer.h(viewModel);
            Object rememberedDismiss = composer.O();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new ProgressDismissAction(2, viewModel, fileSelection);
                composer.l0(rememberedDismiss);
            }
            u4.h_2.a((sk.a_2) rememberedDismiss, new w3.s_2(3),
                    r1.d_2.e(647433711, new ScreenContentLambda(downloadProgress, viewModel, fileSelection, 2),
                    composer), composer, 432);
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SearchContentUpdate(viewModel, changed, 9);
        }
    }

    /**
     * Search screen: the query field with back and provider controls, the provider chips, the
     * result area chosen by search state, and the provider attribution.
     */
    public static final void ProviderSection(PlayerViewModel viewModel, sk.a_2 onBack, j1.s_2 composer,
            int changed) {
        composer.c0(-635305051);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(onBack) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            j1.w2 searchState = j1.b_2.l(viewModel.getPlayer().getSubtitleManager().getSearchStateFlow(), composer);
            j1.a1 language = j1.b_2.l(viewModel.getPlayer().getSubtitleManager().getLanguageFlow(), composer);
            j1.a1 provider = j1.b_2.l(viewModel.getPlayer().getSubtitleManager().getProviderFlow(), composer);
            j1.w2 currentMedia = j1.b_2.l(viewModel.getPlaybackFlow(), composer);
            Object[] noInputs = new Object[0];
            boolean searchStateChanged = composer.f(searchState);
            Object rememberedInitialQuery = composer.O();
            j1.v0_2 empty = j1.n_2.a;
            // The initial query is built from searchState. The builder is rebuilt when
            // searchState's holder changes, while the input list noInputs stays empty.
            if (searchStateChanged || rememberedInitialQuery == empty) {
                rememberedInitialQuery = new g1.p_2(searchState, 6);
                composer.l0(rememberedInitialQuery);
            }
            j1.a1 query = (j1.a1) s1.k_2.e(noInputs, (sk.a_2) rememberedInitialQuery, composer, 0);
            Object rememberedMenu = composer.O();
            if (rememberedMenu == empty) {
                rememberedMenu = j1.b_2.u(Boolean.FALSE);
                composer.l0(rememberedMenu);
            }
            j1.a1 menuExpanded = (j1.a1) rememberedMenu;
            // These four values are the keys passed with the search lambda: the query text, the
            // language, the provider and the current media item.
            Object[] searchKeys = {(String) query.getValue(), (OpenSubtitlesLanguage) language.getValue(),
                    (OnlineSubtitleProvider) provider.getValue(), (MediaItemInfo) currentMedia.getValue()};
            boolean searchChanged = composer.h(viewModel) | composer.f(query);
            Object rememberedSearch = composer.O();
            if (searchChanged || rememberedSearch == empty) {
                // The search lambda holds the query holder rather than a copy of the current text.
                // It is rebuilt when viewModel or that holder changes.
                rememberedSearch = new SubtitleSearchTask(viewModel, query, null, 3);
                composer.l0(rememberedSearch);
            }
            j1.b_2.h(searchKeys, (kotlin.jvm.functions.Function2) rememberedSearch, composer);
            v1.r fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            v1.j topStart = v1.c_2.C;
            s2.r0_2 boxPolicy = d0.p_2.d(topStart, false);
            int keyHash = Long.hashCode(composer.T);
            j1.p1_2 localMap = composer.l();
            v1.r materialized = v1.a_2.c(composer, fillMaxSize);
            u2.k_2.B.getClass();
            u2.i_2 nodeFactory = u2.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            u2.h_2 setMeasurePolicy = u2.j.f;
            j1.b_2.y(composer, boxPolicy, setMeasurePolicy);
            u2.h_2 setLocalMap = u2.j.e;
            j1.b_2.y(composer, localMap, setLocalMap);
            u2.h_2 setKeyHash = u2.j.g;
            if (composer.S || !tk.k_2.b(composer.O(), keyHash)) {
                mi.a_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            u2.h_2 setModifier = u2.j.d;
            j1.b_2.y(composer, materialized, setModifier);
            d0.y_2 columnPolicy = d0.x_2.a(d0.j.c, v1.c_2.O, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            j1.p1_2 columnLocalMap = composer.l();
            v1.o_2 companion = v1.o_2.C;
            v1.r columnMaterialized = v1.a_2.c(composer, companion);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, columnPolicy, setMeasurePolicy);
            j1.b_2.y(composer, columnLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), columnKeyHash)) {
                mi.a_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            j1.b_2.y(composer, columnMaterialized, setModifier);
            String queryText = (String) query.getValue();
            v1.r fillWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
            boolean queryChanged = composer.f(query);
            Object rememberedQueryChange = composer.O();
            if (queryChanged || rememberedQueryChange == empty) {
                rememberedQueryChange = new StateSetter(query, 14);
                composer.l0(rememberedQueryChange);
            }
            sk.k_2 onQueryChange = (sk.k_2) rememberedQueryChange;
            r1.c_2 leadingContent = r1.d_2.e(801290555, new f1.r1_2(onBack), composer);
            SubtitleSettingsContent trailingContent = new SubtitleSettingsContent(viewModel, query, provider, menuExpanded,
                    language);
            h5_2.a(queryText, onQueryChange, fillWidth, false, null, leadingContent,
                    r1.d_2.e(-534083174, trailingContent, composer), null, null, null, true, 0, 0, null, null,
                    composer, 905970048);
            v1.r chipsModifier = u8.a_2.f(androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.d_2.c(companion, 1.0F), 12, 4), u8.a_2.e(0, composer, 1),
                    false);
            float chipSpacing = 8;
            d0.m1_2 chipsPolicy = d0.k1_2.a(d0.j.g(chipSpacing), v1.c_2.L, composer, 6);
            int chipsKeyHash = Long.hashCode(composer.T);
            j1.p1_2 chipsLocalMap = composer.l();
            v1.r chipsMaterialized = v1.a_2.c(composer, chipsModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, chipsPolicy, setMeasurePolicy);
            j1.b_2.y(composer, chipsLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), chipsKeyHash)) {
                mi.a_2.t(chipsKeyHash, composer, chipsKeyHash, setKeyHash);
            }
            j1.b_2.y(composer, chipsMaterialized, setModifier);
            // Only the chip matching the current provider is drawn as selected. Both chip handlers
            // capture viewModel and query, and are rebuilt when either changes.
            boolean openSubtitlesSelected = (OnlineSubtitleProvider) provider.getValue()
                    == OnlineSubtitleProvider.OpenSubtitles;
            boolean openSubtitlesChanged = composer.h(viewModel) | composer.f(query);
            Object rememberedOpenSubtitles = composer.O();
            if (openSubtitlesChanged || rememberedOpenSubtitles == empty) {
                rememberedOpenSubtitles = new PlayerActionHandler(5, viewModel, query);
                composer.l0(rememberedOpenSubtitles);
            }
            f1.p0_2.b(openSubtitlesSelected, (sk.a_2) rememberedOpenSubtitles, SourceInfo.openSubtitlesLabel, null,
                    false, null, null, null, null, composer, 384);
            boolean assrtSelected = (OnlineSubtitleProvider) provider.getValue() == OnlineSubtitleProvider.Assrt;
            boolean assrtChanged = composer.h(viewModel) | composer.f(query);
            Object rememberedAssrt = composer.O();
            if (assrtChanged || rememberedAssrt == empty) {
                rememberedAssrt = new PlayerActionHandler(6, viewModel, query);
                composer.l0(rememberedAssrt);
            }
            f1.p0_2.b(assrtSelected, (sk.a_2) rememberedAssrt, SourceInfo.assrtLabel, null, false, null, null, null,
                    null, composer, 384);
            composer.p(true);
            SubtitleSearchState state = (SubtitleSearchState) searchState.getValue();
            boolean idle = state instanceof SubtitleSearchState.IdleState;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // An idle search draws nothing between the chips and the attribution line.
            if (idle) {
                composer.a0(2142086181);
                composer.p(false);
            } else if (state instanceof SubtitleSearchState.LoadingState) {
                composer.a0(1980227118);
                s2.r0_2 loadingPolicy = d0.p_2.d(topStart, false);
                int loadingKeyHash = Long.hashCode(composer.T);
                j1.p1_2 loadingLocalMap = composer.l();
                v1.r loadingMaterialized = v1.a_2.c(composer, fillMaxSize);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                j1.b_2.y(composer, loadingPolicy, setMeasurePolicy);
                j1.b_2.y(composer, loadingLocalMap, setLocalMap);
                if (composer.S || !tk.k_2.b(composer.O(), loadingKeyHash)) {
                    mi.a_2.t(loadingKeyHash, composer, loadingKeyHash, setKeyHash);
                }
                j1.b_2.y(composer, loadingMaterialized, setModifier);
                LoadingIndicators.loadingIndicator(boxScope.a(companion, v1.c_2.G), composer, 0, 0);
                composer.p(true);
                composer.p(false);
            } else if (state instanceof SubtitleSearchState.SuccessState) {
                composer.a0(1980467957);
                SubtitleSearchState.SuccessState success = (SubtitleSearchState.SuccessState) state;
                OnlineSubtitleProvider currentProvider = (OnlineSubtitleProvider) provider.getValue();
                boolean viewModelChanged = composer.h(viewModel);
                Object rememberedLoadMore = composer.O();
                if (viewModelChanged || rememberedLoadMore == empty) {
                    // The load-more callback is a reference, named by its strings, to
                    // PlayerViewModel.loadMoreSubtitles on this viewModel; it is rebuilt only when
                    // viewModel changes.
                    app.focus.DeferredFocusAction loadMore = new app.focus.DeferredFocusAction(0, viewModel, PlayerViewModel.class, "loadMoreSubtitles",
                            "loadMoreSubtitles()V", 0, 8);
                    composer.l0(loadMore);
                    rememberedLoadMore = loadMore;
                }
                sk.a_2 onLoadMore = (sk.a_2) rememberedLoadMore;
                boolean viewModelChanged2 = composer.h(viewModel);
                Object rememberedSelect = composer.O();
                if (viewModelChanged2 || rememberedSelect == empty) {
                    rememberedSelect = new PlayerEventHandler(viewModel, 15);
                    composer.l0(rememberedSelect);
                }
                ResultList(success, currentProvider, onLoadMore, (sk.k_2) rememberedSelect, composer, 0);
                composer.p(false);
            } else {
                // Any other SubtitleSearchState subclass throws, after p(false) has matched the a0
                // call. A new state type needs its own branch above this one.
                if (!(state instanceof SubtitleSearchState.FailureState)) {
                    composer.a0(2142084222);
                    composer.p(false);
                    throw new a3.e_2(6);
                }
                composer.a0(1980910172);
                String errorMessage = ((SubtitleSearchState.FailureState) state).getErrorMessage();
                // The retry lambda captures viewModel and query, and is rebuilt when either
                // changes.
                boolean retryChanged = composer.h(viewModel) | composer.f(query);
                Object rememberedRetry = composer.O();
                if (retryChanged || rememberedRetry == empty) {
                    rememberedRetry = new PlayerActionHandler(7, viewModel, query);
                    composer.l0(rememberedRetry);
                }
                MenuComposables.ErrorView(errorMessage, (sk.a_2) rememberedRetry, composer, 0, 0);
                composer.p(false);
            }
            composer.p(true);
            // The attribution always names the currently selected provider, using that provider's
            // display name resource inside the subtitleProvidedBy format.
            String attribution = LocaleUtils.getFormattedString(R.string.subtitleProvidedBy,
                    new Object[]{LocaleUtils.getFormattedString(
                    ((OnlineSubtitleProvider) provider.getValue()).getDisplayNameResId(), new Object[0], composer)},
                    composer);
            f3.p0_2 attributionStyle = f3.p0_2.a(((q5_2) composer.j(r5_2.a)).o,
                    c2.s_2.b(((f1.s0_2) composer.j(f1.t0_2.a)).s, 0.5F), 0L, null, null, 0L, null, 0L, null, null,
                    16777214);
            m5_2.b(attribution, androidx.compose.foundation.layout.a_2.k(boxScope.a(companion, v1.c_2.K),
                    chipSpacing), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, attributionStyle, composer, 0, 0,
                    131068);
            composer.p(true);
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new d0.u_2(viewModel, changed, 8, onBack);
        }
    }

    /**
     * Result list with paging; an empty result list shows EmptyResults instead.
     */
    public static final void ResultList(SubtitleSearchState.SuccessState state, OnlineSubtitleProvider provider,
            sk.a_2 onLoadMore, sk.k_2 onSelect, j1.s_2 composer, int changed) {
        composer.c0(451801157);
        // Slots are state 4/2, provider 32/16 (compared through its ordinal), onLoadMore 256/128
        // and onSelect 2048/1024.
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.d(provider.ordinal()) ? 32 : 16)
                | (composer.h(onLoadMore) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024);
        j1.v1_2 scope;
        SubtitleResultsContent update;
        // 1170 is 2 + 16 + 128 + 1024, the low values of state, provider, onLoadMore and onSelect.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            // An empty result list shows EmptyResults and returns (update mode 0). Neither the
            // paging loader nor the item content is set up for it, so an empty page never requests
            // more.
            if (state.getData().isEmpty()) {
                composer.a0(-819007982);
                MenuComposables.EmptyResultView(0, composer);
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    update = new SubtitleResultsContent(state, provider, onLoadMore, onSelect, changed, 0);
                    scope.d = update;
                    return;
                }
                return;
            }
            composer.a0(-893339875);
            composer.p(false);
            androidx.compose.foundation.lazy.LazyListState listState = f0.a0.a(composer);
            OnlineSubtitlePagination pagination = state.getPagination();
            Object rememberedLastLoad = composer.O();
            j1.v0_2 empty = j1.n_2.a;
            if (rememberedLastLoad == empty) {
                // lastLoadKey starts null and is created only once. PaginationLoader receives the
                // holder, not its value, so whatever the loader stores there outlives a rebuild of
                // the loader.
                rememberedLastLoad = j1.b_2.u(null);
                composer.l0(rememberedLastLoad);
            }
            j1.a1 lastLoadKey = (j1.a1) rememberedLastLoad;
            boolean listStateChanged = composer.f(listState);
            Object rememberedReachedEnd = composer.O();
            if (listStateChanged || rememberedReachedEnd == empty) {
                // reachedEnd is derived from listState and is rebuilt only when a new listState is
                // reported.
                rememberedReachedEnd = j1.b_2.p(new aa.b_2(listState, 15));
                composer.l0(rememberedReachedEnd);
            }
            j1.w2 reachedEnd = (j1.w2) rememberedReachedEnd;
            Boolean reachedEndValue = (Boolean) reachedEnd.getValue();
            // Unboxing here throws NullPointerException if the derived value is ever null.
            reachedEndValue.booleanValue();
            // Requests the next page when the end of the list or the paging state changes.
            Object[] loadKeys = {reachedEndValue, provider,
                    pagination != null ? Integer.valueOf(pagination.getNextPosition()) : null,
                    pagination != null ? Boolean.valueOf(pagination.getHasMore()) : null,
                    pagination != null ? Boolean.valueOf(pagination.isLoadingMore()) : null};
            // The loader is rebuilt when reachedEnd's holder, pagination, provider ((dirty & 0x70)
            // == 32) or onLoadMore ((dirty & 0x380) == 256) changes, because it captures all of
            // them along with lastLoadKey.
            boolean loadChanged = composer.f(reachedEnd) | composer.f(pagination);
            int providerBits = dirty & 0x70;
            int loadMoreBits = dirty & 0x380;
            boolean loaderChanged = loadChanged | providerBits == 32 | loadMoreBits == 256;
            Object rememberedLoader = composer.O();
            if (loaderChanged || rememberedLoader == empty) {
                rememberedLoader = new PaginationLoader(pagination, provider, onLoadMore, reachedEnd, lastLoadKey,
                        null);
                composer.l0(rememberedLoader);
            }
            j1.b_2.h(loadKeys, (sk.n_2) rememberedLoader, composer);
            v1.r fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            androidx.compose.foundation.layout.PaddingValues listPadding = androidx.compose.foundation.layout.a_2.a(0.0F, 8, 1);
            // The item content captures state, onSelect, provider, pagination and onLoadMore, and
            // is rebuilt when any of them changes. (dirty & 0x1c00) == 2048 is the onSelect test
            // and (dirty & 0xe) == 4 is the state test.
            boolean contentChanged = (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4 | providerBits == 32
                    | composer.f(pagination) | loadMoreBits == 256;
            Object rememberedContent = composer.O();
            if (contentChanged || rememberedContent == empty) {
                rememberedContent = new app.ui.actions.PlayerAction(state, onSelect, provider, pagination, onLoadMore, 3);
                composer.l0(rememberedContent);
            }
            vd.e_2.b(fillMaxSize, listState, listPadding, null, null, null, false, null, (sk.k_2) rememberedContent,
                    composer, 390, 504);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        // The normal exit passes 1; the empty-list exit passes 0.
        update = new SubtitleResultsContent(state, provider, onLoadMore, onSelect, changed, 1);
        scope.d = update;
    }

    // Hides the online subtitle search and closes the open panel.
    public static final void resetState(PlayerViewModel viewModel) {
        // The search is cancelled before the sheet is hidden and the panel is reset.
        viewModel.cancelSubtitleSearch();
        kotlinx.coroutines.flow.MutableStateFlow searchVisible = viewModel.subtitleSearchVisible;
        Object currentVisible;
        // Repeats while g returns false for the value just read and the new value; the value read
        // is only cast, never otherwise used.
        do {
            currentVisible = searchVisible.getValue();
            ((Boolean) currentVisible).getClass();
        } while (!searchVisible.compareAndSet(currentVisible, Boolean.FALSE));
        // The panel is reset to Panels.None the same way, whatever it held before.
        kotlinx.coroutines.flow.MutableStateFlow panel = viewModel.panel;
        Object currentPanel;
        do {
            currentPanel = panel.getValue();
            Panels previous = (Panels) currentPanel;
        } while (!panel.compareAndSet(currentPanel, Panels.None));
    }
}
