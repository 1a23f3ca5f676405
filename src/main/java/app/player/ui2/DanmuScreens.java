/*
 * Builds the player's danmu screens with Jetpack Compose: anime search, anime details, the track
 * panel, the settings panel with its slider and switch rows, the dialog that stacks the track and
 * settings panels, a track selection menu, and a label helper for source URLs. Each composable
 * reads StateFlows from the view model's danmu manager, derives the values it shows, and sends
 * user actions back to the view model through small callback objects kept in composer slots.
 * dialog calls trackList and then settingsPanel, and settingsPanel draws its rows with
 * numberSetting and switchSetting. Every composable first folds its arguments into a dirty bit
 * mask, draws or skips based on that mask, and at the end gives composer.t()'s scope an object
 * that holds the same arguments for a later run.
 */
package app.player.ui2;

import android.net.Uri;

import v1.r;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui.LocaleUtils;
import app.ui.MenuComposables;
import app.ui.StateSetter;
import com.ixvivan.player.models.DanmuTrackState;
import app.player.PlayerViewModel;

import com.ixvivan.hills.R;
import com.ixvivan.player.models.DanmuAnimeData;
import com.ixvivan.player.models.DanmuAnimeDetailsState;
import com.ixvivan.player.models.DanmuAnimeSearchState;
import com.ixvivan.player.models.DanmuAnimeSearchStateKt;
import com.ixvivan.player.models.DanmuConfig;
import com.ixvivan.player.models.DanmuTrack;
import com.ixvivan.player.models.DanmuTrackState;
import com.ixvivan.player.models.DanmuUrl;
import com.ixvivan.player.models.OffDanmuTrack;

import f1.h5_2;
import f1.m5_2;
import f1.q5_2;
import f1.r5_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Has only static members, and being abstract it cannot be created with new, so callers use the
 * composables and urlDisplayName directly.
 */
public abstract class DanmuScreens {
    /**
     * Search page. It keeps a local keyword holder seeded from the current search state and starts
     * two effect blocks built from viewModel and that holder. It then draws a text field, source
     * chips when more than one URL is configured, and a body chosen by the search state. host is
     * passed on only to the result list content.
     */
    public static final void searchPage(androidx.navigation.NavHostController host, PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        composer.c0(587826645);
        // Each argument gets a bit pair: host adds 4 when composer.h(host) is true and 2
        // otherwise, and viewModel adds 32 or 16. The caller's changed bits are ORed in, so any
        // bit the caller already set stays set.
        int dirty = changed | (composer.h(host) ? 4 : 2) | (composer.h(viewModel) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of each pair. With changed = 0 and both checks false,
        // dirty = 2 | 16 = 18 and (18 & 0x13) == 18, so the second argument is false. If only the
        // host check is true, dirty = 4 | 16 = 20, which masks to 16, so the argument is true.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            h1.s_2 refreshState = h1.l_2.d(composer);
            // Both values come from the StateFlow stored as the value of a manager flow property.
            // searchState is read as DanmuAnimeSearchState, and selectedUrls as a Set that is
            // tested with url.getUrl() strings further down.
            j1.a1 searchState = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getDanmuManager().getSearchStateFlow().getValue(), composer);
            j1.a1 selectedUrls = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getDanmuManager().getSelectedUrlsFlow().getValue(), composer);
            // Lists every configured source. The chip row below loops over this list, not over the
            // selected set, so a selected URL that is missing from the config never gets a chip.
            List<DanmuUrl> urls = viewModel.getPlayerConfig().getDanmuConfig().getUrls();
            DanmuAnimeSearchState currentState = (DanmuAnimeSearchState) searchState.getValue();
            Set currentUrls = (Set) selectedUrls.getValue();
            // The non-short-circuit | calls composer.f on both values on every pass. Changing it
            // to || would skip the second check whenever the first one reports a change.
            boolean inputsChanged = composer.f(currentState) | composer.f(currentUrls);
            // Slot rule used throughout this class: the object read from composer.O() is reused
            // unless it equals empty or a tracked input changed. In that case a new object is
            // built and handed to composer.l0 in the same order as the reads.
            Object filteredSlot = composer.O();
            j1.v0_2 empty = j1.n_2.a;
            if (inputsChanged || filteredSlot == empty) {
                // Built from the two state holders themselves, not from their current values. Its
                // value is read below as a List, both for the empty check and by the result list
                // content.
                filteredSlot = j1.b_2.p(new SearchResultsProvider(searchState, selectedUrls, 0));
                composer.l0(filteredSlot);
            }
            j1.w2 filteredAnimes = (j1.w2) filteredSlot;
            Object keywordSlot = composer.O();
            // Created only when the slot is empty and never reseeded afterwards, so later changes
            // to the search state's keyword are not copied into this holder.
            if (keywordSlot == empty) {
                keywordSlot = j1.b_2.u(((DanmuAnimeSearchState) searchState.getValue()).getKeyword());
                composer.l0(keywordSlot);
            }
            j1.a1 keyword = (j1.a1) keywordSlot;
            // Tracks only viewModel. The block captures the keyword holder rather than its text,
            // so new typing does not require a new block.
            boolean viewModelChanged = composer.h(viewModel);
            Object startEffect = composer.O();
            if (viewModelChanged || startEffect == empty) {
                startEffect = new androidx.lifecycle.r(viewModel, keyword, null, 5);
                composer.l0(startEffect);
            }
            kotlin.jvm.functions.Function2 startBlock = (kotlin.jvm.functions.Function2) startEffect;
            // The start block goes to j1.b_2.f with the fixed key fk.c0_2.a, while the search
            // block below goes to j1.b_2.g together with the current keyword text and selected URL
            // set.
            j1.b_2.f(composer, fk.c0_2.a, startBlock);
            String keywordValue = (String) keyword.getValue();
            Set urlsValue = (Set) selectedUrls.getValue();
            boolean searchChanged = composer.h(viewModel);
            Object searchEffect = composer.O();
            if (searchChanged || searchEffect == empty) {
                // Like the start block, it is rebuilt only when viewModel changes and captures the
                // keyword holder itself. This way it can read the newest text even though the slot
                // object stays the same.
                searchEffect = new SubtitleSearchTask(viewModel, keyword, null, 0);
                composer.l0(searchEffect);
            }
            j1.b_2.g(keywordValue, urlsValue, (kotlin.jvm.functions.Function2) searchEffect, composer);
            // Column: search field, source chips and results
            d0.y_2 columnPolicy = d0.x_2.a(d0.j.c, v1.c_2.O, composer, 0);
            // Node setup sequence that repeats for every layout below. It takes a key hash from
            // composer.T and the local map, materializes the modifier, calls composer.e0, then
            // either creates the node with the factory when composer.S is true or calls
            // composer.o0. After that it sets the measure policy, local map, key hash and
            // modifier, in that order. The key hash is written only when composer.S is true or
            // composer.O() no longer equals it.
            int keyHash = Long.hashCode(composer.T);
            j1.p1_2 localMap = composer.l();
            v1.o_2 base = v1.o_2.C;
            v1.r materialized = v1.a_2.c(composer, base);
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
            String keywordText = (String) keyword.getValue();
            v1.r fieldModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
            Object onKeywordChange = composer.O();
            if (onKeywordChange == empty) {
                // Built only when the slot is empty because it captures nothing except the keyword
                // holder. The slot holder stays the same object across passes.
                onKeywordChange = new StateSetter(keyword, 2);
                composer.l0(onKeywordChange);
            }
            // The field shows the local keyword, not the search state's keyword. The two
            // composable slot lambdas capture viewModel and the keyword holder respectively.
            h5_2.a(keywordText, (sk.k_2) onKeywordChange, fieldModifier, false, null,
                    r1.d_2.e(-2020289211, new SettingsPanelContent(viewModel, 4), composer),
                    r1.d_2.e(123194950, new f1.n_2(keyword, 2), composer), null, null, null, true, 0, 0, null, null,
                    composer, 905970096);
            // Chips appear only when two or more sources are configured. With zero or one URL the
            // else branch opens an empty group with key -1353516029, and the composer.p(false)
            // after the if closes whichever group was opened.
            if (urls.size() > 1) {
                composer.a0(-1310853426);
                v1.r rowModifier = u8.a_2.f(androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.c(base, 1.0F), 12, 4), u8.a_2.e(0, composer, 1), false);
                // The chip row spaces its children 8 apart through d0.j.g(8) and uses v1.c_2.L for
                // vertical alignment.
                d0.m1_2 rowPolicy = d0.k1_2.a(d0.j.g(8), v1.c_2.L, composer, 6);
                int rowHash = Long.hashCode(composer.T);
                j1.p1_2 rowLocalMap = composer.l();
                v1.r rowMaterialized = v1.a_2.c(composer, rowModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                j1.b_2.y(composer, rowPolicy, setMeasurePolicy);
                j1.b_2.y(composer, rowLocalMap, setLocalMap);
                if (composer.S || !tk.k_2.b(composer.O(), rowHash)) {
                    mi.a_2.t(rowHash, composer, rowHash, setKeyHash);
                }
                j1.b_2.y(composer, rowMaterialized, setModifier);
                // The All chip is decided by size alone. With 3 configured URLs and 3 entries in
                // the set it is checked, and with 2 entries it is not. Only the counts are
                // compared here, never the set's contents.
                boolean allSelected = ((Set) selectedUrls.getValue()).size() == urls.size();
                boolean selectAllChanged = composer.h(viewModel);
                Object onSelectAll = composer.O();
                if (selectAllChanged || onSelectAll == empty) {
                    // PlayerActions variant 7 captures only viewModel, so the All chip's handler
                    // is rebuilt only when viewModel changes.
                    onSelectAll = new PlayerActions(viewModel, 7);
                    composer.l0(onSelectAll);
                }
                f1.p0_2.b(allSelected, (sk.a_2) onSelectAll, DanmuComposables.allUrlsLabel, null, false, null, null,
                        null, null, composer, 384);
                composer.a0(-1010818615);
                // The group opened just before the loop wraps all the per-source chips, and the
                // composer.p(false) after the loop closes it before composer.p(true) ends the row
                // node.
                for (DanmuUrl url : urls) {
                    // While All is checked, every per-source chip is drawn unchecked. Otherwise a
                    // chip is checked when its URL string is in the set. Example: URLs a, b, c
                    // with set {a, b} give All off, a on, b on, c off.
                    boolean selected = !allSelected && ((Set) selectedUrls.getValue()).contains(url.getUrl());
                    // Each chip's handler is rebuilt when viewModel or that chip's DanmuUrl
                    // changes, because ActionDispatcher variant 12 captures both.
                    boolean urlChanged = composer.h(viewModel) | composer.f(url);
                    Object onToggleUrl = composer.O();
                    if (urlChanged || onToggleUrl == empty) {
                        onToggleUrl = new androidx.datastore.migrations.ActionDispatcher(12, viewModel, url);
                        composer.l0(onToggleUrl);
                    }
                    // The chip label is a composable built from d0.y1_2 with the url and variant
                    // 4, so the label follows the DanmuUrl and not a precomputed string.
                    f1.p0_2.b(selected, (sk.a_2) onToggleUrl, r1.d_2.e(-782817634, new d0.y1_2(url, 4), composer),
                            null, false, null, null, null, null, composer, 384);
                }
                composer.p(false);
                composer.p(true);
            } else {
                composer.a0(-1353516029);
            }
            composer.p(false);
            // The body is chosen by the search state. IdleState draws nothing, ResultState draws
            // either results or a status view, and any other subtype closes its group and then
            // throws a3.e_2.
            DanmuAnimeSearchState result = (DanmuAnimeSearchState) searchState.getValue();
            if (result instanceof DanmuAnimeSearchState.IdleState) {
                composer.a0(-1309531245);
                composer.p(false);
            } else {
                if (!(result instanceof DanmuAnimeSearchState.ResultState)) {
                    composer.a0(-1704808195);
                    composer.p(false);
                    throw new a3.e_2(6);
                }
                composer.a0(-1309290158);
                DanmuAnimeSearchState.ResultState state = (DanmuAnimeSearchState.ResultState) result;
                // Both flags are computed by DanmuAnimeSearchStateKt from the result state and the
                // current selected URL set, so changing the selection alone can change them.
                boolean loading = DanmuAnimeSearchStateKt.isLoading(state, (Set) selectedUrls.getValue());
                boolean failure = DanmuAnimeSearchStateKt.isFailure(state, (Set) selectedUrls.getValue());
                // A status view appears only when the derived list is empty and nothing is
                // loading. An empty list while loading still goes to the refresh container, which
                // receives the loading flag.
                if (((List) filteredAnimes.getValue()).isEmpty() && !loading) {
                    composer.a0(-1309230173);
                    // When failure is true, ErrorView gets a retry handler. Otherwise the empty
                    // list is shown as EmptyResultView with no action.
                    if (failure) {
                        composer.a0(-1309197220);
                        boolean retryChanged = composer.h(viewModel);
                        Object onRetry = composer.O();
                        if (retryChanged || onRetry == empty) {
                            // PlayerActionHandler variant 0 is the retry handler and variant 1
                            // below is the refresh handler. Both capture viewModel and the keyword
                            // holder, and both are rebuilt only when viewModel changes.
                            onRetry = new PlayerActionHandler(0, viewModel, keyword);
                            composer.l0(onRetry);
                        }
                        MenuComposables.ErrorView(null, (sk.a_2) onRetry, composer, 0, 1);
                        composer.p(false);
                    } else {
                        composer.a0(-1309059673);
                        MenuComposables.EmptyResultView(0, composer);
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    composer.a0(-1308801040);
                    v1.r fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                    boolean refreshChanged = composer.h(viewModel);
                    Object onRefresh = composer.O();
                    if (refreshChanged || onRefresh == empty) {
                        onRefresh = new PlayerActionHandler(1, viewModel, keyword);
                        composer.l0(onRefresh);
                    }
                    // loading is passed both as the container's first argument and into the
                    // indicator content. The same refreshState from h1.l_2.d is given to the
                    // container and to RefreshIndicatorContent, so both use one object.
                    h1.l_2.b(loading, (sk.a_2) onRefresh, fillMaxSize, refreshState, null,
                            r1.d_2.e(129925825, new RefreshIndicatorContent(refreshState, loading), composer),
                            r1.d_2.e(-355019424, new AnimeListContent(filteredAnimes, host, viewModel, 0), composer),
                            composer, 1769856);
                    composer.p(false);
                }
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        // When composer.t() returns a scope, its d field gets an object holding host, the original
        // changed value and viewModel. dirty is not stored.
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new d0.u_2(host, changed, 6, viewModel);
        }
    }

    /**
     * Track panel. It draws a header, selectable rows for the off entry and for successfully
     * loaded tracks, one status row for loading, failure or nothing found, and then the search and
     * load-local rows. Picking a row, retrying, searching and loading a local file each call back
     * into viewModel.
     */
    public static final void trackList(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        v1.i_2 alignTop = v1.c_2.L;
        v1.h_2 alignStart = v1.c_2.O;
        v1.i_2 alignCenterVertically = v1.c_2.M;
        composer.c0(519827216);
        int dirty;
        // When bit 2 or 4 of changed is already set, the caller's bits are used as they are and
        // composer.h is not called. dialog always passes such a bit.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(viewModel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With changed = 0 and composer.h false, dirty = 2 and (2 & 3) == 2, so the second
        // argument is false. With composer.h true, dirty = 4 masks to 0, so it is true.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            j1.w2 tracks = j1.b_2.l(viewModel.getDanmuManager().getTracks(), composer);
            // A new contract object is made on every pass. It and the picked-file handler go to
            // dp.g_2.H, whose result is used only by the load-local row further down.
            androidx.fragment.app.c1 contract = new androidx.fragment.app.c1(2);
            boolean viewModelChanged = composer.h(viewModel);
            Object onFilePicked = composer.O();
            j1.v0_2 empty = j1.n_2.a;
            if (viewModelChanged || onFilePicked == empty) {
                // PlayerEventHandler variant 13 receives the picked file result and captures only
                // viewModel.
                onFilePicked = new PlayerEventHandler(viewModel, 13);
                composer.l0(onFilePicked);
            }
            d.r fileLauncher = dp.g_2.H(contract, (sk.k_2) onFilePicked, composer);
            v1.o_2 base = v1.o_2.C;
            v1.r panelModifier = androidx.compose.foundation.a_2.b(u3.a_2.b(
                    androidx.compose.foundation.layout.d_2.c(base, 1.0F), ((f1.n3_2) composer.j(f1.o3.a)).c),
                    c2.s_2.b(((f1.s0_2) composer.j(f1.t0_2.a)).F, 0.5F), c2.i0_2.a);
            d0.y_2 columnPolicy = d0.x_2.a(d0.j.d, alignStart, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            j1.p1_2 localMap = composer.l();
            v1.r materialized = v1.a_2.c(composer, panelModifier);
            u2.i_2 nodeFactory = u2.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, columnPolicy, u2.j.f);
            j1.b_2.y(composer, localMap, u2.j.e);
            u2.h_2 setKeyHash = u2.j.g;
            if (composer.S || !tk.k_2.b(composer.O(), keyHash)) {
                mi.a_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            j1.b_2.y(composer, materialized, u2.j.d);
            // Only the "off" entry and successfully loaded tracks are selectable
            Iterable trackValues = (List) tracks.getValue();
            ArrayList visibleTracks = new ArrayList<>();
            // The source order is kept. Loading and Failure tracks are left out of this list, but
            // the two scans below still see them.
            for (Object item : trackValues) {
                DanmuTrack track = (DanmuTrack) item;
                if (!(track instanceof OffDanmuTrack) && track.getState() != DanmuTrackState.Success) {
                    continue;
                }
                visibleTracks.add(item);
            }
            // Stops at the first Loading track. anyLoading picks the loading status row and also
            // keeps showFailure false.
            boolean anyLoading = false;
            for (Object item : (List) tracks.getValue()) {
                if (((DanmuTrack) item).getState() == DanmuTrackState.Loading) {
                    anyLoading = true;
                    break;
                }
            }
            // showFailure is evaluated only at the first Failure track. It is true when nothing is
            // loading and no entry at all, not even the off entry, is visible. Example: [Failure,
            // Failure] gives true, [Off, Failure] gives false because Off is visible, and
            // [Failure, Loading] gives false because of the load.
            boolean showFailure = false;
            for (Object item : (List) tracks.getValue()) {
                if (((DanmuTrack) item).getState() == DanmuTrackState.Failure) {
                    showFailure = !anyLoading && visibleTracks.isEmpty();
                    break;
                }
            }
            v1.r headerWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
            float padding = 16;
            v1.r headerModifier = androidx.compose.foundation.layout.a_2.k(headerWidth, padding);
            d0.m1_2 headerPolicy = d0.k1_2.a(d0.j.a, alignTop, composer, 0);
            int headerHash = Long.hashCode(composer.T);
            j1.p1_2 headerLocalMap = composer.l();
            v1.r headerMaterialized = v1.a_2.c(composer, headerModifier);
            u2.i_2 headerNodeFactory = u2.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(headerNodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, headerPolicy, u2.j.f);
            j1.b_2.y(composer, headerLocalMap, u2.j.e);
            u2.h_2 headerSetKeyHash = u2.j.g;
            if (composer.S || !tk.k_2.b(composer.O(), headerHash)) {
                mi.a_2.t(headerHash, composer, headerHash, headerSetKeyHash);
            }
            j1.b_2.y(composer, headerMaterialized, u2.j.d);
            // The header row shows the danmu_show drawable, a spacer as wide as padding, and the
            // track title in style h.
            f1.j2_2.a(com.bumptech.glide.c_2.a0(R.drawable.danmu_show, composer), null,
                    androidx.compose.foundation.layout.d_2.l(base, 24), 0L, composer, 432, 8);
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(base, padding));
            m5_2.b(LocaleUtils.getFormattedString(R.string.track, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, ((q5_2) composer.j(r5_2.a)).h, composer, 0, 0, 131070);
            composer.p(true);
            // The list is drawn only when two or more entries are visible. A single visible entry,
            // even the off entry alone, is never listed. When nothing is loading and showFailure
            // is false, the not-found row appears instead.
            if (visibleTracks.size() > 1) {
                composer.a0(1479797454);
                ArrayList results = new ArrayList<>(gk.r.q(visibleTracks, 10));
                for (DanmuTrack track : (ArrayList<DanmuTrack>) visibleTracks) {
                    v1.r itemModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
                    f1.j3_2 ripple = f1.i3_2.a(true, 0.0F, 6);
                    Object interactionSlot = composer.O();
                    if (interactionSlot == empty) {
                        interactionSlot = v0.h_2.h(composer);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSlot;
                    // Each row's select handler is rebuilt when viewModel or that track changes,
                    // because ActionDispatcher variant 11 captures both.
                    boolean trackChanged = composer.h(viewModel) | composer.f(track);
                    Object onSelect = composer.O();
                    if (trackChanged || onSelect == empty) {
                        onSelect = new androidx.datastore.migrations.ActionDispatcher(11, viewModel, track);
                        composer.l0(onSelect);
                    }
                    // The whole row is clickable with a ripple from f1.i3_2.a and the row's own
                    // interaction source, so a tap anywhere on it selects the track.
                    v1.r rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.c(
                            itemModifier, interactionSource, ripple, false, null, (sk.a_2) onSelect, 28), padding, 12);
                    d0.m1_2 rowPolicy = d0.k1_2.a(d0.j.a, alignCenterVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    j1.p1_2 rowLocalMap = composer.l();
                    v1.r rowMaterialized = v1.a_2.c(composer, rowModifier);
                    u2.i_2 itemNodeFactory = u2.j.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(itemNodeFactory);
                    } else {
                        composer.o0();
                    }
                    u2.h_2 itemSetMeasurePolicy = u2.j.f;
                    j1.b_2.y(composer, rowPolicy, itemSetMeasurePolicy);
                    u2.h_2 itemSetLocalMap = u2.j.e;
                    j1.b_2.y(composer, rowLocalMap, itemSetLocalMap);
                    u2.h_2 itemSetKeyHash = u2.j.g;
                    if (composer.S || !tk.k_2.b(composer.O(), rowHash)) {
                        mi.a_2.t(rowHash, composer, rowHash, itemSetKeyHash);
                    }
                    u2.h_2 itemSetModifier = u2.j.d;
                    j1.b_2.y(composer, rowMaterialized, itemSetModifier);
                    // Selected tracks get the gk.r.F icon tinted with colour a from f1.t0_2.a.
                    // Unselected tracks get n9.a_2.W tinted with colour a from f1.v0_2.a. Title
                    // and count use the same colour split below.
                    i2.f_2 checkIcon = track.getSelected() ? gk.r.F() : n9.a_2.W();
                    long iconTint;
                    if (track.getSelected()) {
                        // The selected and unselected branches open groups with different keys,
                        // and the single composer.p(false) after the if closes whichever one was
                        // opened.
                        composer.a0(-66616249);
                        iconTint = ((f1.s0_2) composer.j(f1.t0_2.a)).a;
                    } else {
                        composer.a0(-66615257);
                        iconTint = ((c2.s_2) composer.j(f1.v0_2.a)).a;
                    }
                    composer.p(false);
                    f1.j2_2.b(checkIcon, null, androidx.compose.foundation.layout.d_2.l(base, 20), iconTint, composer,
                            432, 0);
                    d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(base, 8));
                    d0.y_2 textPolicy = d0.x_2.a(d0.j.c, alignStart, composer, 0);
                    int textHash = Long.hashCode(composer.T);
                    j1.p1_2 textLocalMap = composer.l();
                    v1.r textMaterialized = v1.a_2.c(composer, base);
                    composer.e0();
                    if (composer.S) {
                        composer.k(itemNodeFactory);
                    } else {
                        composer.o0();
                    }
                    j1.b_2.y(composer, textPolicy, itemSetMeasurePolicy);
                    j1.b_2.y(composer, textLocalMap, itemSetLocalMap);
                    if (composer.S || !tk.k_2.b(composer.O(), textHash)) {
                        mi.a_2.t(textHash, composer, textHash, itemSetKeyHash);
                    }
                    j1.b_2.y(composer, textMaterialized, itemSetModifier);
                    // A null title becomes the empty string, so the text call always gets a value.
                    String title = track.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    j1.x2 itemTypography = r5_2.a;
                    // Selected rows pass j3.l_2.G into the style copy and unselected rows pass
                    // null, so only selected rows differ in that field of the m style.
                    f3.p0_2 titleStyle = f3.p0_2.a(((q5_2) composer.j(itemTypography)).m, 0L, 0L,
                            track.getSelected() ? j3.l_2.G : null, null, 0L, null, 0L, null, null, 16777211);
                    long titleColor;
                    if (track.getSelected()) {
                        composer.a0(-1882116335);
                        titleColor = ((f1.s0_2) composer.j(f1.t0_2.a)).a;
                    } else {
                        composer.a0(-1882115343);
                        titleColor = ((c2.s_2) composer.j(f1.v0_2.a)).a;
                    }
                    composer.p(false);
                    m5_2.b(title, null, titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                            131066);
                    // The off entry shows only its title. Every other track adds a count line
                    // under it.
                    if (!(track instanceof OffDanmuTrack)) {
                        composer.a0(1784092621);
                        // The count is first given to getFormattedString as the resource's
                        // argument, and the result is then used as the format for String.format
                        // with the same count. String.format uses the default locale.
                        String countText = String.format(LocaleUtils.getFormattedString(R.string.danmu_count,
                                new Object[]{Integer.valueOf(track.getCount())}, composer),
                                Arrays.copyOf(new Object[]{Integer.valueOf(track.getCount())}, 1));
                        // The count uses typography style o with the same selected-only j3.l_2.G
                        // field as the title.
                        f3.p0_2 countStyle = f3.p0_2.a(((q5_2) composer.j(itemTypography)).o, 0L, 0L,
                                track.getSelected() ? j3.l_2.G : null, null, 0L, null, 0L, null, null, 16777211);
                        long countColor;
                        if (track.getSelected()) {
                            composer.a0(-1882101231);
                            countColor = ((f1.s0_2) composer.j(f1.t0_2.a)).a;
                        } else {
                            composer.a0(-1882100239);
                            countColor = ((c2.s_2) composer.j(f1.v0_2.a)).a;
                        }
                        composer.p(false);
                        m5_2.b(countText, null, countColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, countStyle,
                                composer, 0, 0, 131066);
                    } else {
                        composer.a0(1764367352);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                    results.add(fk.c0_2.a);
                }
                composer.p(false);
            } else {
                composer.a0(1462076924);
                composer.p(false);
            }
            // Precedence of the status rows: loading first, then failure, then not found. The if,
            // else-if, else chain draws at most one of them.
            if (anyLoading) {
                composer.a0(1482310004);
                v1.r loadingModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.c(base, 1.0F), padding);
                d0.m1_2 loadingPolicy = d0.k1_2.a(d0.j.a, alignTop, composer, 0);
                int loadingHash = Long.hashCode(composer.T);
                j1.p1_2 loadingLocalMap = composer.l();
                v1.r loadingMaterialized = v1.a_2.c(composer, loadingModifier);
                u2.i_2 loadingNodeFactory = u2.j.b;
                composer.e0();
                if (composer.S) {
                    composer.k(loadingNodeFactory);
                } else {
                    composer.o0();
                }
                j1.b_2.y(composer, loadingPolicy, u2.j.f);
                j1.b_2.y(composer, loadingLocalMap, u2.j.e);
                u2.h_2 loadingSetKeyHash = u2.j.g;
                if (composer.S || !tk.k_2.b(composer.O(), loadingHash)) {
                    mi.a_2.t(loadingHash, composer, loadingHash, loadingSetKeyHash);
                }
                j1.b_2.y(composer, loadingMaterialized, u2.j.d);
                // Loading row: the loadingDanmu text, an 8-unit spacer, and the f1.f3_2.a
                // indicator.
                m5_2.b(LocaleUtils.getFormattedString(R.string.loadingDanmu, new Object[0], composer), null, 0L, 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, ((q5_2) composer.j(r5_2.a)).m, composer, 0, 0, 131070);
                d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(base, 8));
                f1.f3_2.a(androidx.compose.foundation.layout.d_2.l(base, 20), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
                composer.p(true);
                composer.p(false);
            } else if (showFailure) {
                composer.a0(1482768835);
                v1.r failureModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.c(base, 1.0F), padding);
                d0.m1_2 failurePolicy = d0.k1_2.a(d0.j.a, alignCenterVertically, composer, 48);
                int failureHash = Long.hashCode(composer.T);
                j1.p1_2 failureLocalMap = composer.l();
                v1.r failureMaterialized = v1.a_2.c(composer, failureModifier);
                u2.i_2 failureNodeFactory = u2.j.b;
                composer.e0();
                if (composer.S) {
                    composer.k(failureNodeFactory);
                } else {
                    composer.o0();
                }
                j1.b_2.y(composer, failurePolicy, u2.j.f);
                j1.b_2.y(composer, failureLocalMap, u2.j.e);
                u2.h_2 failureSetKeyHash = u2.j.g;
                if (composer.C() || !tk.k_2.b(composer.O(), failureHash)) {
                    mi.a_2.t(failureHash, composer, failureHash, failureSetKeyHash);
                }
                j1.b_2.y(composer, failureMaterialized, u2.j.d());
                // Failure row: the vg.a2_2.D icon, a gap, the retry text and a trailing gap. Only
                // the text carries the click.
                f1.j2_2.b(vg.a2_2.D(), null, null, 0L, composer, 48, 12);
                float gap = 8;
                d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(base, gap));
                String retryText = LocaleUtils.getFormattedString(R.string.loadDanmuFailureClickToRetry, new Object[0],
                        composer);
                f3.p0_2 retryStyle = f3.p0_2.a(((q5_2) composer.j(r5_2.a)).m, 0L, 0L, null, null, 0L, null, 0L,
                        null, null, 16773119);
                Object interactionSlot = composer.O();
                // The interaction source is the slot value, or a new one from v0.h_2.h when the
                // slot holds empty.
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (interactionSlot == empty ? v0.h_2.h(composer) : interactionSlot);
                boolean retryChanged = composer.h(viewModel);
                Object onRetry = composer.O();
                if (retryChanged || onRetry == empty) {
                    // PlayerActions variant 5 is this retry action. Variant 6 is the search row
                    // below, and variant 7 the All chip on the search page. All of them capture
                    // only viewModel.
                    onRetry = new PlayerActions(viewModel, 5);
                    composer.l0(onRetry);
                }
                m5_2.b(retryText, androidx.compose.foundation.a_2.c(base, interactionSource, null, false, null,
                        (sk.a_2) onRetry, 28), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, retryStyle, composer, 0, 0,
                        131068);
                d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(base, gap));
                composer.r();
                composer.s();
            } else {
                // Reached when nothing is loading and showFailure is false. With two or more
                // visible tracks the list above is already shown, so only an empty group is
                // opened, with key 1462076924, the same key the empty list branch uses.
                if (visibleTracks.size() <= 1) {
                    composer.a0(1483770538);
                    v1.r notFoundModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.d_2.c(base, 1.0F), padding);
                    d0.m1_2 notFoundPolicy = d0.k1_2.a(d0.j.a, alignCenterVertically, composer, 48);
                    int notFoundHash = Long.hashCode(j1.b_2.r(composer));
                    j1.p1_2 notFoundLocalMap = composer.y();
                    v1.r notFoundMaterialized = v1.a_2.c(composer, notFoundModifier);
                    u2.i_2 notFoundNodeFactory = u2.j.a();
                    composer.e0();
                    if (composer.C()) {
                        composer.k(notFoundNodeFactory);
                    } else {
                        composer.o0();
                    }
                    j1.b_2.y(composer, notFoundPolicy, u2.j.c());
                    j1.b_2.y(composer, notFoundLocalMap, u2.j.e());
                    u2.h_2 notFoundSetKeyHash = u2.j.b();
                    if (composer.C() || !tk.k_2.b(composer.O(), notFoundHash)) {
                        mi.a_2.t(notFoundHash, composer, notFoundHash, notFoundSetKeyHash);
                    }
                    j1.b_2.y(composer, notFoundMaterialized, u2.j.d());
                    // Not-found row: the dp.g_2.w icon, an 8-unit spacer, and a column holding the
                    // notFoundDanmu text.
                    f1.j2_2.b(dp.g_2.w(), null, null, 0L, composer, 48, 12);
                    d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(base, 8));
                    d0.y_2 textPolicy = d0.x_2.a(d0.j.c, alignStart, composer, 0);
                    int textHash = Long.hashCode(j1.b_2.r(composer));
                    j1.p1_2 textLocalMap = composer.y();
                    v1.r textMaterialized = v1.a_2.c(composer, base);
                    u2.i_2 textNodeFactory = u2.j.a();
                    composer.e0();
                    if (composer.C()) {
                        composer.k(textNodeFactory);
                    } else {
                        composer.o0();
                    }
                    j1.b_2.y(composer, textPolicy, u2.j.c());
                    j1.b_2.y(composer, textLocalMap, u2.j.e());
                    u2.h_2 textSetKeyHash = u2.j.b();
                    if (composer.C() || !tk.k_2.b(composer.O(), textHash)) {
                        mi.a_2.t(textHash, composer, textHash, textSetKeyHash);
                    }
                    j1.b_2.y(composer, textMaterialized, u2.j.d());
                    m5_2.b(LocaleUtils.getFormattedString(R.string.notFoundDanmu, new Object[0], composer), null, 0L, 0L,
                            0L, null, 0L, 0, false, 0, 0, null, ((q5_2) composer.j(r5_2.a)).m, composer, 0, 0,
                            131070);
                    composer.r();
                    composer.r();
                } else {
                    composer.a0(1462076924);
                }
                composer.s();
            }
            // The search row is clickable as a whole and its handler, PlayerActions variant 6,
            // captures only viewModel.
            v1.r searchModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
            boolean searchChanged = composer.h(viewModel);
            Object onSearch = composer.O();
            if (searchChanged || onSearch == empty) {
                onSearch = new PlayerActions(viewModel, 6);
                composer.l0(onSearch);
            }
            v1.r searchRowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(
                    searchModifier, false, null, (sk.a_2) onSearch, 15), padding);
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalStart = d0.j.a;
            d0.m1_2 searchPolicy = d0.k1_2.a(horizontalStart, alignCenterVertically, composer, 48);
            int searchHash = Long.hashCode(j1.b_2.r(composer));
            j1.p1_2 searchLocalMap = composer.y();
            v1.r searchMaterialized = v1.a_2.c(composer, searchRowModifier);
            u2.i_2 searchNodeFactory = u2.j.a();
            composer.e0();
            if (composer.C()) {
                composer.k(searchNodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, searchPolicy, u2.j.c());
            j1.b_2.y(composer, searchLocalMap, u2.j.e());
            u2.h_2 searchSetKeyHash = u2.j.b();
            if (composer.C() || !tk.k_2.b(composer.O(), searchHash)) {
                mi.a_2.t(searchHash, composer, searchHash, searchSetKeyHash);
            }
            j1.b_2.y(composer, searchMaterialized, u2.j.d());
            // The search row shows the a.a_2.K icon, a gap, and the searchDanmu text in style m.
            f1.j2_2.b(a.a_2.K(), null, null, 0L, composer, 48, 12);
            float gap = 8;
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(base, gap));
            String searchText = LocaleUtils.getFormattedString(R.string.searchDanmu, new Object[0], composer);
            j1.x2 typography = r5_2.a;
            m5_2.b(searchText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((q5_2) composer.j(typography)).m,
                    composer, 0, 0, 131070);
            composer.r();
            v1.r localModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
            // Loading a local file is clickable for pro users only
            v1.r clickModifier;
            if (viewModel.getPlayerConfig().isPro()) {
                composer.a0(1485107847);
                // Rebuilt when viewModel or fileLauncher changes, because PickLocalFileReference
                // captures both.
                boolean launcherChanged = composer.h(viewModel) | composer.h(fileLauncher);
                Object onLoadLocal = composer.O();
                if (launcherChanged || onLoadLocal == empty) {
                    onLoadLocal = new PickLocalFileReference(viewModel, fileLauncher, 0);
                    composer.l0(onLoadLocal);
                }
                clickModifier = androidx.compose.foundation.a_2.d(base, false, null, (sk.a_2) onLoadLocal,
                        15);
                composer.s();
            } else {
                composer.a0(1485258724);
                composer.s();
                // Non-pro users get the bare base modifier, so the row has no click handler at all
                // while it is still drawn.
                clickModifier = base;
            }
            // clickModifier is chained onto the full-width modifier with d, so the pro and non-pro
            // rows share the same size and padding.
            v1.r localRowModifier = androidx.compose.foundation.layout.a_2.k(localModifier.d(clickModifier), padding);
            d0.m1_2 localPolicy = d0.k1_2.a(horizontalStart, alignCenterVertically, composer, 48);
            int localHash = Long.hashCode(j1.b_2.r(composer));
            j1.p1_2 localRowLocalMap = composer.y();
            v1.r localMaterialized = v1.a_2.c(composer, localRowModifier);
            u2.i_2 localNodeFactory = u2.j.a();
            composer.e0();
            if (composer.C()) {
                composer.k(localNodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, localPolicy, u2.j.c());
            j1.b_2.y(composer, localRowLocalMap, u2.j.e());
            u2.h_2 localSetKeyHash = u2.j.b();
            if (composer.C() || !tk.k_2.b(composer.O(), localHash)) {
                mi.a_2.t(localHash, composer, localHash, localSetKeyHash);
            }
            j1.b_2.y(composer, localMaterialized, u2.j.d());
            // isPro is read again for every alpha: 1.0 for pro users and 0.5 otherwise. It applies
            // to the icon, the text and the badge.
            f1.j2_2.b(gk.r.w(), null, v0.c_2.a(base, viewModel.getPlayerConfig().isPro() ? 1.0F : 0.5F), 0L, composer, 48,
                    8);
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(base, gap));
            String localText = LocaleUtils.getFormattedString(R.string.loadLocalDanmu, new Object[0], composer);
            f3.p0_2 localStyle = ((q5_2) composer.j(typography)).m;
            m5_2.b(localText, v0.c_2.a(base, viewModel.getPlayerConfig().isPro() ? 1.0F : 0.5F), 0L, 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, localStyle, composer, 0, 0, 131068);
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(base, 4));
            f3.p0_2 labelStyle = ((q5_2) composer.j(typography)).o;
            j1.x2 colorScheme = f1.t0_2.a;
            f3.p0_2 proStyle = f3.p0_2.a(labelStyle, ((f1.s0_2) composer.j(colorScheme)).b, 0L, null, null, 0L, null,
                    0L, null, null, 16777214);
            // The Pro badge is always drawn. Only its background colour and its overall alpha
            // follow isPro, and k0.e_2.a(100) gives the badge its shape.
            m5_2.b("Pro",
                    v0.c_2.a(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(u3.a_2.b(base,
                    k0.e_2.a(100)), c2.s_2.b(((f1.s0_2) composer.j(colorScheme)).a,
                    viewModel.getPlayerConfig().isPro() ? 1.0F : 0.5F), c2.i0_2.a), 6, 2),
                    viewModel.getPlayerConfig().isPro() ? 1.0F : 0.5F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    proStyle, composer, 6, 0, 131068);
            composer.r();
            composer.r();
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            // The object built for a later run keeps viewModel and the original changed value.
            // trackList uses DelegatingComposable variant 5 and settingsPanel uses variant 4.
            scope.d = new DelegatingComposable(viewModel, changed, 5);
        }
    }

    /**
     * Details page for one anime from one source. It loads the details through an effect block,
     * shows a top bar with a back button and the title, then the episode body chosen by the
     * details state, with a button that switches the episodes between grid and list.
     */
    public static final void animeDetails(androidx.navigation.NavHostController host, PlayerViewModel viewModel, String source,
            DanmuAnimeData.Anime anime, j1.s_2 composer, int changed) {
        composer.c0(-1332569644);
        // Four bit pairs: host 2/4 and viewModel 16/32 from composer.h, then source 128/256 and
        // anime 1024/2048 from composer.f.
        int dirty = changed | (composer.h(host) ? 4 : 2) | (composer.h(viewModel) ? 32 : 16)
                | (composer.f(source) ? 256 : 128) | (composer.f(anime) ? 2048 : 1024);
        // 0x493 is 1 + 2 + 16 + 128 + 1024. The masked value equals 1170 only when all four checks
        // were false and bit 0 is clear.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            j1.w2 detailsState = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getDanmuManager().getUrlFlowB().getValue(), composer);
            Object gridSlot = composer.O();
            j1.v0_2 empty = j1.n_2.a;
            if (gridSlot == empty) {
                // Grid mode starts false whenever this slot is created, and only the toggle button
                // below changes it.
                gridSlot = j1.b_2.u(Boolean.FALSE);
                composer.l0(gridSlot);
            }
            j1.a1 gridMode = (j1.a1) gridSlot;
            boolean viewModelChanged = composer.h(viewModel);
            // sourceBits == 256 and animeBits == 2048 mean that composer.f reported a change for
            // source or anime. Bits from changed can also fall inside these masks: a caller bit of
            // 512 together with a change gives 768, which does not match 256.
            int sourceBits = dirty & 0x380;
            int animeBits = dirty & 0x1c00;
            boolean argsChanged = viewModelChanged | sourceBits == 256 | animeBits == 2048;
            Object loadEffect = composer.O();
            if (argsChanged || loadEffect == empty) {
                loadEffect = new LoadDetailsEffect(viewModel, source, anime, null);
                composer.l0(loadEffect);
            }
            sk.n_2 loadBlock = (sk.n_2) loadEffect;
            // LoadDetailsEffect captures viewModel, source and anime and is rebuilt when any of
            // them changes. It is handed to j1.b_2.f with the fixed key fk.c0_2.a.
            j1.b_2.f(composer, fk.c0_2.a, loadBlock);
            v1.r fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            j1.x2 colorScheme = f1.t0_2.a;
            long background = ((f1.s0_2) composer.j(colorScheme)).H;
            c2.h0_2 rectangle = c2.i0_2.a;
            // The root fills the screen with background colour H from f1.t0_2.a and is clipped to
            // shape c from f1.o3.a.
            v1.r rootModifier = u3.a_2.b(androidx.compose.foundation.a_2.b(fillMaxSize, background, rectangle),
                    ((f1.n3_2) composer.j(f1.o3.a)).c);
            d0.y_2 columnPolicy = d0.x_2.a(d0.j.c, v1.c_2.O, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            j1.p1_2 localMap = composer.l();
            v1.r materialized = v1.a_2.c(composer, rootModifier);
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
            v1.o_2 base = v1.o_2.C;
            // The top bar has a height of 56, fills the width, and uses colour r of the scheme as
            // its background.
            v1.r topBarModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.c(base, 1.0F), 56), ((f1.s0_2) composer.j(colorScheme)).r,
                    rectangle);
            v1.i_2 centerVertically = v1.c_2.M;
            d0.m1_2 topBarPolicy = d0.k1_2.a(d0.j.a, centerVertically, composer, 48);
            int topBarHash = Long.hashCode(composer.T);
            j1.p1_2 topBarLocalMap = composer.l();
            v1.r topBarMaterialized = v1.a_2.c(composer, topBarModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, topBarPolicy, setMeasurePolicy);
            j1.b_2.y(composer, topBarLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), topBarHash)) {
                mi.a_2.t(topBarHash, composer, topBarHash, setKeyHash);
            }
            j1.b_2.y(composer, topBarMaterialized, setModifier);
            boolean hostChanged = composer.h(host);
            Object onBack = composer.O();
            if (hostChanged || onBack == empty) {
                // HostAction variant 0 captures only host, so it is rebuilt only when host
                // changes.
                onBack = new HostAction(host, 0);
                composer.l0(onBack);
            }
            f1.h3_2.g((sk.a_2) onBack, null, false, null, null, DanmuComposables.backButtonContent, composer, 1572864,
                    62);
            // A null title becomes the empty string. The title gets weight 1.0 in the bar, so it
            // takes the width the back button leaves.
            String animeTitle = anime.getAnimeTitle();
            if (animeTitle == null) {
                animeTitle = "";
            }
            f3.p0_2 titleStyle = ((q5_2) composer.j(r5_2.a)).g;
            // weight is the constant 1.0, so the guard never calls e0.a_2.a. The same guard
            // appears before each LayoutWeightElement below.
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            m5_2.b(animeTitle, new LayoutWeightElement(1.0F, true), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null,
                    titleStyle, composer, 0, 24960, 110588);
            composer.p(true);
            f1.h3_2.f(null, 1, ((f1.s0_2) composer.j(colorScheme)).s, composer, 48, 1);
            v1.r contentWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
            if (!(weight > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight lets the content box take the height left under the bar inside the root
            // column.
            v1.r contentModifier = contentWidth.d(new LayoutWeightElement(1.0F, true));
            v1.j topStart = v1.c_2.C;
            s2.r0_2 boxPolicy = d0.p_2.d(topStart, false);
            int boxHash = Long.hashCode(composer.T);
            j1.p1_2 boxLocalMap = composer.l();
            v1.r boxMaterialized = v1.a_2.c(composer, contentModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, boxPolicy, setMeasurePolicy);
            j1.b_2.y(composer, boxLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), boxHash)) {
                mi.a_2.t(boxHash, composer, boxHash, setKeyHash);
            }
            j1.b_2.y(composer, boxMaterialized, setModifier);
            DanmuAnimeDetailsState details = (DanmuAnimeDetailsState) detailsState.getValue();
            if (details instanceof DanmuAnimeDetailsState.IdleState) {
                composer.a0(428135542);
                composer.p(false);
            } else {
                // Loading draws a full-size box with LoadingIndicators aligned through boxScope
                // with v1.c_2.G.
                boolean isLoading = details instanceof DanmuAnimeDetailsState.LoadingState;
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                if (isLoading) {
                    composer.a0(428219831);
                    s2.r0_2 loadingPolicy = d0.p_2.d(topStart, false);
                    int loadingHash = Long.hashCode(composer.T);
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
                    if (composer.S || !tk.k_2.b(composer.O(), loadingHash)) {
                        mi.a_2.t(loadingHash, composer, loadingHash, setKeyHash);
                    }
                    j1.b_2.y(composer, loadingMaterialized, setModifier);
                    LoadingIndicators.loadingIndicator(boxScope.a(base, v1.c_2.G), composer, 0, 0);
                    composer.p(true);
                    composer.p(false);
                } else if (details instanceof DanmuAnimeDetailsState.SuccessState) {
                    composer.a0(428625900);
                    DanmuAnimeDetailsState.SuccessState state = (DanmuAnimeDetailsState.SuccessState) details;
                    Collection data = state.getData();
                    // A null or empty data collection leads to EmptyResultView. Only a non-empty
                    // collection shows the episode views and the toggle.
                    if (data != null && !data.isEmpty()) {
                        composer.a0(428740662);
                        s2.r0_2 listBoxPolicy = d0.p_2.d(topStart, false);
                        int listBoxHash = Long.hashCode(composer.T);
                        j1.p1_2 listBoxLocalMap = composer.l();
                        v1.r listBoxMaterialized = v1.a_2.c(composer, fillMaxSize);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        j1.b_2.y(composer, listBoxPolicy, setMeasurePolicy);
                        j1.b_2.y(composer, listBoxLocalMap, setLocalMap);
                        if (composer.S || !tk.k_2.b(composer.O(), listBoxHash)) {
                            mi.a_2.t(listBoxHash, composer, listBoxHash, setKeyHash);
                        }
                        j1.b_2.y(composer, listBoxMaterialized, setModifier);
                        if ((Boolean) gridMode.getValue()) {
                            // Column rule for the grid: the high 32 bits of v2.u1_2's a() value go
                            // through R of s3.c_2 and are compared with 480. At 480 or more g0.b_2
                            // is used, below that g0.a_2(40). Exactly 480 takes g0.b_2, because
                            // Float.compare returns 0.
                            composer.a0(-1663805971);
                            // Adaptive columns on wide windows, fixed cells otherwise
                            g0.c_2 columns = Float.compare(((s3.c_2) composer.j(v2.j1_2.h))
                                    .R((int) (((v2.u1_2) composer.j(v2.j1_2.t)).a() >> 32)), 480) >= 0
                                    ? new g0.b_2() : new g0.a_2(40);
                            float spacing = 8;
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalSpacing = d0.j.g(spacing);
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalSpacing = d0.j.g(spacing);
                            float edge = 16;
                            // Content padding is 16 on the first three sides and 64 on the last,
                            // and items are spaced 8 apart in both directions.
                            d0.g1_2 contentPadding = new d0.g1_2(edge, edge, edge, 64);
                            // The same four inputs as the list branch in a different order. The |
                            // operators make every check run.
                            boolean contentChanged = animeBits == 2048
                                    | (composer.f(details) | composer.h(viewModel) | sourceBits == 256);
                            Object gridContent = composer.O();
                            if (contentChanged || gridContent == empty) {
                                // EpisodeListContent variant 0 feeds the grid and variant 1 feeds
                                // the list. Both capture the success state, viewModel, source and
                                // anime.
                                gridContent = new EpisodeListContent(state, viewModel, source, anime, 0);
                                composer.l0(gridContent);
                            }
                            com.bumptech.glide.d_2.a(columns, fillMaxSize, null, contentPadding, verticalSpacing,
                                    horizontalSpacing, null, false, null, (sk.k_2) gridContent, composer, 1769520);
                            composer.p(false);
                        } else {
                            composer.a0(-1660938905);
                            float edge = 16;
                            d0.g1_2 contentPadding = new d0.g1_2(edge, edge, edge, 64);
                            boolean contentChanged = composer.f(details) | composer.h(viewModel) | sourceBits == 256
                                    | animeBits == 2048;
                            Object listContent = composer.O();
                            if (contentChanged || listContent == empty) {
                                listContent = new EpisodeListContent(state, viewModel, source, anime, 1);
                                composer.l0(listContent);
                            }
                            vd.e_2.b(fillMaxSize, null, contentPadding, null, null, null, false, null,
                                    (sk.k_2) listContent, composer, 6, 506);
                            composer.p(false);
                        }
                        // The toggle handler captures only gridMode, so it is built once per slot.
                        // It is aligned in the box through boxScope with v1.c_2.K, and its icon
                        // content reads gridMode.
                        Object onToggleGrid = composer.O();
                        if (onToggleGrid == empty) {
                            onToggleGrid = new e1.k_2(gridMode, 7);
                            composer.l0(onToggleGrid);
                        }
                        f1.d2_2.a((sk.a_2) onToggleGrid, boxScope.a(androidx.compose.foundation.layout.a_2.k(base, 8),
                                v1.c_2.K), null, 0L, 0L, null, r1.d_2.e(-1104282900, new f1.n_2(gridMode, 1), composer),
                                composer, 12582918);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.a0(428506798);
                        MenuComposables.EmptyResultView(0, composer);
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    // Any state other than Idle, Loading, Success and Failure closes its group and
                    // then throws a3.e_2.
                    if (!(details instanceof DanmuAnimeDetailsState.FailureState)) {
                        composer.a0(152361254);
                        composer.p(false);
                        throw new a3.e_2(6);
                    }
                    composer.a0(434100934);
                    // The retry is rebuilt when viewModel, source or anime change, the same inputs
                    // as the load effect. DeferredAction variant 2 captures all three.
                    boolean retryChanged = composer.h(viewModel) | sourceBits == 256 | animeBits == 2048;
                    Object onRetry = composer.O();
                    if (retryChanged || onRetry == empty) {
                        onRetry = new app.ui.lazy.DeferredAction(viewModel, source, anime, 2);
                        composer.l0(onRetry);
                    }
                    MenuComposables.ErrorView(null, (sk.a_2) onRetry, composer, 0, 1);
                    composer.p(false);
                }
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            // Stores host, viewModel, source, anime and the original changed value for a later
            // run.
            scope.d = new f1.p2_2(host, viewModel, source, anime, changed, 4);
        }
    }

    /**
     * Danmu dialog body. The modifier is layered with two fixed blocks, then come a header with
     * title and close button, trackList, and settingsPanel, separated by 16-unit gaps. changed
     * comes first and modifier comes last in this signature.
     */
    public static final void dialog(int changed, PlayerViewModel viewModel, j1.s_2 composer, sk.a_2 onDismissRequest,
            v1.r modifier) {
        composer.c0(778780247);
        // Only viewModel (16/32) and onDismissRequest (128/256) get bit pairs. modifier
        // contributes none.
        int dirty = changed | (composer.h(viewModel) ? 32 : 16) | (composer.h(onDismissRequest) ? 256 : 128);
        // 0x93 is 1 + 2 + 16 + 128, and 146 is the pattern where nothing reported a change and bit
        // 0 is clear.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty >> 3 moves viewModel's 16/32 to 2/4 and onDismissRequest's 128/256 to 16/32.
            // shifted & 0x70 therefore passes onDismissRequest's bits at the position of gk.r.a's
            // second argument.
            int shifted = dirty >> 3;
            gk.r.a(false, onDismissRequest, composer, shifted & 0x70, 1);
            Object layerBlock = composer.O();
            j1.v0_2 empty = j1.n_2.a;
            if (layerBlock == empty) {
                // ModifierBlock variants 8 and 9 capture nothing, so each is built once per slot
                // and reused on every pass.
                layerBlock = new ModifierBlock(8);
                composer.l0(layerBlock);
            }
            v1.r layered = androidx.compose.ui.graphics.a_2.a(modifier, (sk.k_2) layerBlock);
            Object drawBlock = composer.O();
            if (drawBlock == empty) {
                drawBlock = new ModifierBlock(9);
                composer.l0(drawBlock);
            }
            // The panel goes through u8.a_2.f with a state from u8.a_2.e and true, after the
            // graphics layer and draw blocks.
            v1.r panelModifier = u8.a_2.f(androidx.compose.ui.draw.a_2.c(layered, (sk.k_2) drawBlock),
                    u8.a_2.e(0, composer, 1), true);
            d0.y_2 columnPolicy = d0.x_2.a(d0.j.c, v1.c_2.O, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            j1.p1_2 localMap = composer.l();
            v1.r materialized = v1.a_2.c(composer, panelModifier);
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
            float gap = 16;
            v1.o_2 base = v1.o_2.C;
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(base, gap));
            d0.m1_2 headerPolicy = d0.k1_2.a(d0.j.a, v1.c_2.L, composer, 0);
            int headerHash = Long.hashCode(composer.T);
            j1.p1_2 headerLocalMap = composer.l();
            v1.r headerMaterialized = v1.a_2.c(composer, base);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, headerPolicy, setMeasurePolicy);
            j1.b_2.y(composer, headerLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), headerHash)) {
                mi.a_2.t(headerHash, composer, headerHash, setKeyHash);
            }
            j1.b_2.y(composer, headerMaterialized, setModifier);
            // The title uses style e with a c2.l0_2 built from 8.0 and 3 as an extra style field.
            m5_2.b(LocaleUtils.getFormattedString(R.string.danmu, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, f3.p0_2.a(((q5_2) composer.j(r5_2.a)).e, 0L, 0L, null, null, 0L,
                    new c2.l0_2(8.0F, 3), 0L, null, null, 16769023), composer, 0, 0, 131070);
            if (!(1.0F > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight spacer takes the free width of the header row and pushes the close button
            // to its end.
            d0.d_2.d(composer, new LayoutWeightElement(1.0F, true));
            f1.h3_2.g(onDismissRequest, null, false, null, null, DanmuComposables.closeButtonContent, composer,
                    dirty >> 6 & 0xe | 0x180000, 62);
            composer.p(true);
            // Because dirty always holds 16 or 32 for viewModel, childChanged always has bit 2 or
            // 4 set. trackList and settingsPanel therefore take the caller's bits and skip their
            // own composer.h call.
            int childChanged = shifted & 0xe;
            trackList(viewModel, composer, childChanged);
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(base, gap));
            settingsPanel(viewModel, composer, childChanged);
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(base, gap));
            composer.p(true);
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PlayerPanelContent(modifier, viewModel, onDismissRequest, changed, 3);
        }
    }

    /**
     * Passes u4.h_2.a a dismiss handler, PlayerActions variant 3, a w3.s_2 built with 3, and
     * content from SettingsPanelContent variant 2, all tied to viewModel.
     */
    public static final void settingsHost(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        composer.c0(-633216316);
        // Unlike trackList and settingsPanel, composer.h(viewModel) is always called here, and the
        // caller's bits are ORed in after it.
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            boolean viewModelChanged = composer.h(viewModel);
            Object onDismiss = composer.O();
            if (viewModelChanged || onDismiss == j1.n_2.a) {
                onDismiss = new PlayerActions(viewModel, 3);
                composer.l0(onDismiss);
            }
            u4.h_2.a((sk.a_2) onDismiss, new w3.s_2(3),
                    r1.d_2.e(-1652750309, new SettingsPanelContent(viewModel, 2), composer), composer, 432);
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            // The same SettingsPanelContent class, this time with changed, is used for the later
            // run.
            scope.d = new SettingsPanelContent(viewModel, changed, 3);
        }
    }

    /**
     * Settings panel. It collects eleven manager flows, keeps a local flag for the sync dialog,
     * then draws a header, the sync offset row, six slider rows and three switch rows. Every row
     * writes back through a PlayerEventHandler variant tied to viewModel.
     */
    public static final void settingsPanel(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        composer.c0(1844323863);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(viewModel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // The local names describe how each value is used below, not which getter it comes
            // from. syncOffset is read as a Duration, the line counts, speed, scale and
            // transparency as Number, and bold, mergeDuplicates and preventOverlap as Boolean.
            j1.a1 syncOffset = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getDanmuManager().getAnimeSearchFlow().getValue(), composer);
            j1.w2 scrollMaxLines = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getDanmuManager().getEpisodeFlow().getValue(), composer);
            j1.w2 topMaxLines = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getDanmuManager().getLanguageFlow().getValue(), composer);
            j1.w2 bottomMaxLines = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getDanmuManager().getProgressFlow().getValue(), composer);
            j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getDanmuManager().getDanmuFlow().getValue(), composer);
            j1.w2 scrollSpeed = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getDanmuManager().getSyncFlow().getValue(), composer);
            j1.w2 danmuScale = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getDanmuManager().getErrorFlow().getValue(), composer);
            j1.w2 transparency = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getDanmuManager().getResultFlow().getValue(), composer);
            j1.w2 bold = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getDanmuManager().getLoadingFlow().getValue(), composer);
            j1.w2 mergeDuplicates = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getDanmuManager().getEpisodeTitleFlow().getValue(),
                    composer);
            j1.w2 preventOverlap = j1.b_2.l((kotlinx.coroutines.flow.StateFlow) viewModel.getDanmuManager().getPendingSource().getValue(), composer);
            Object dialogSlot = composer.O();
            j1.v0_2 empty = j1.n_2.a;
            if (dialogSlot == empty) {
                dialogSlot = j1.b_2.u(Boolean.FALSE);
                composer.l0(dialogSlot);
            }
            // The dialog flag starts false. The edit button's e1.k_2 variant 10 and the dialog's
            // dismiss variant 9 both capture only this flag, so each is built once.
            j1.a1 showSyncDialog = (j1.a1) dialogSlot;
            if ((Boolean) showSyncDialog.getValue()) {
                composer.a0(-1260667286);
                Object onDismissSlot = composer.O();
                if (onDismissSlot == empty) {
                    onDismissSlot = new e1.k_2(showSyncDialog, 9);
                    composer.l0(onDismissSlot);
                }
                sk.a_2 onDismiss = (sk.a_2) onDismissSlot;
                String dialogTitle = LocaleUtils.getFormattedString(R.string.danmuSync, new Object[0], composer);
                // ln.a_2.raw turns the current Duration into a long, and that long is what the
                // picker receives.
                long offset = ln.a_2.raw((kotlin.time.Duration) syncOffset.getValue());
                boolean viewModelChanged = composer.h(viewModel);
                Object onConfirm = composer.O();
                if (viewModelChanged || onConfirm == empty) {
                    // Each setting has its own PlayerEventHandler variant: 5 the sync picker, 6 to
                    // 8 the three line counts, 9 scale, 10 transparency, 11 speed, 12 bold, 3
                    // merge and 4 overlap.
                    onConfirm = new PlayerEventHandler(viewModel, 5);
                    composer.l0(onConfirm);
                }
                MenuComposables.DurationPickerDialog(onDismiss, dialogTitle, offset, (sk.k_2) onConfirm, composer, 6);
            } else {
                composer.a0(-1288882773);
            }
            composer.p(false);
            androidx.compose.ui.graphics.Shape shape = ((f1.n3_2) composer.j(f1.o3.a)).c;
            v1.o_2 base = v1.o_2.C;
            v1.r panelModifier = androidx.compose.foundation.a_2.b(u3.a_2.b(base, shape),
                    c2.s_2.b(((f1.s0_2) composer.j(f1.t0_2.a)).F, 0.5F), c2.i0_2.a);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalTop = d0.j.c;
            v1.h_2 alignStart = v1.c_2.O;
            d0.y_2 columnPolicy = d0.x_2.a(verticalTop, alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            j1.p1_2 localMap = composer.l();
            v1.r materialized = v1.a_2.c(composer, panelModifier);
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
            v1.r headerWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
            float padding = 16;
            v1.r headerModifier = androidx.compose.foundation.layout.a_2.k(headerWidth, padding);
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalStart = d0.j.a;
            d0.m1_2 headerPolicy = d0.k1_2.a(horizontalStart, v1.c_2.L, composer, 0);
            int headerHash = Long.hashCode(composer.T);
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
            if (composer.S || !tk.k_2.b(composer.O(), headerHash)) {
                mi.a_2.t(headerHash, composer, headerHash, setKeyHash);
            }
            j1.b_2.y(composer, headerMaterialized, setModifier);
            f1.j2_2.b(al.f0_2.L(), null, null, 0L, composer, 48, 12);
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(base, padding));
            String settingsText = LocaleUtils.getFormattedString(R.string.settings, new Object[0], composer);
            j1.x2 typography = r5_2.a;
            m5_2.b(settingsText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((q5_2) composer.j(typography)).h,
                    composer, 0, 0, 131070);
            composer.p(true);
            v1.r listModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
            d0.y_2 listPolicy = d0.x_2.a(verticalTop, alignStart, composer, 0);
            int listHash = Long.hashCode(composer.T);
            j1.p1_2 listLocalMap = composer.l();
            v1.r listMaterialized = v1.a_2.c(composer, listModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, listPolicy, setMeasurePolicy);
            j1.b_2.y(composer, listLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), listHash)) {
                mi.a_2.t(listHash, composer, listHash, setKeyHash);
            }
            j1.b_2.y(composer, listMaterialized, setModifier);
            // Sync offset row: decrease, value, increase, edit and action buttons
            v1.r syncRowModifier = androidx.compose.foundation.layout.a_2.l(base, padding, 4);
            d0.m1_2 syncRowPolicy = d0.k1_2.a(horizontalStart, v1.c_2.M, composer, 48);
            int syncRowHash = Long.hashCode(composer.T);
            j1.p1_2 syncRowLocalMap = composer.l();
            v1.r syncRowMaterialized = v1.a_2.c(composer, syncRowModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, syncRowPolicy, setMeasurePolicy);
            j1.b_2.y(composer, syncRowLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), syncRowHash)) {
                mi.a_2.t(syncRowHash, composer, syncRowHash, setKeyHash);
            }
            j1.b_2.y(composer, syncRowMaterialized, setModifier);
            m5_2.b(LocaleUtils.getFormattedString(R.string.danmuSync, new Object[0], composer), null, 0L, 0L, 0L, null, 0L,
                    0, false, 0, 0, null, ((q5_2) composer.j(typography)).m, composer, 0, 0, 131070);
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(base, padding));
            i2.f_2 minusIcon = qp.a_2.C();
            // Both buttons are rebuilt when viewModel or the syncOffset holder changes.
            // DanmuDelayAction variant 0 is on the minus icon and variant 1 on the plus icon.
            boolean decreaseChanged = composer.h(viewModel) | composer.f(syncOffset);
            Object onDecrease = composer.O();
            if (decreaseChanged || onDecrease == empty) {
                onDecrease = new DanmuDelayAction(0, viewModel, syncOffset);
                composer.l0(onDecrease);
            }
            MenuComposables.IconButton(minusIcon, (sk.a_2) onDecrease, composer, 0);
            // ln.a_2.e of the raw value is divided by 1000 and shown with one decimal, so a result
            // of 1500 prints 1.5s and -250 prints -0.3s because Formatter rounds half up.
            // String.format uses the default locale, so the decimal mark can be a comma.
            String offsetText = String.format("%.1fs",
                    Arrays.copyOf(new Object[]{Float.valueOf(ln.a_2.e(ln.a_2.raw((kotlin.time.Duration) syncOffset.getValue())) / 1000.0F)},
                            1));
            f3.p0_2 bodyStyle = ((q5_2) composer.j(typography)).m;
            m5_2.b(offsetText, androidx.compose.foundation.layout.d_2.b(40, 0.0F, 2), 0L, 0L, 0L, new q3.k_2(3), 0L, 0,
                    false, 0, 0, null, bodyStyle, composer, 48, 0, 130044);
            i2.f_2 plusIcon = gk.r.w();
            boolean increaseChanged = composer.h(viewModel) | composer.f(syncOffset);
            Object onIncrease = composer.O();
            if (increaseChanged || onIncrease == empty) {
                onIncrease = new DanmuDelayAction(1, viewModel, syncOffset);
                composer.l0(onIncrease);
            }
            MenuComposables.IconButton(plusIcon, (sk.a_2) onIncrease, composer, 0);
            if (!(1.0F > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight spacer pushes the edit and sync action buttons to the end of the row.
            d0.d_2.d(composer, new LayoutWeightElement(1.0F, true));
            Object onEditSync = composer.O();
            if (onEditSync == empty) {
                onEditSync = new e1.k_2(showSyncDialog, 10);
                composer.l0(onEditSync);
            }
            f1.h3_2.g((sk.a_2) onEditSync, null, false, null, null, DanmuComposables.editSyncButtonContent, composer,
                    1572870, 62);
            boolean syncActionChanged = composer.h(viewModel);
            Object onSyncAction = composer.O();
            if (syncActionChanged || onSyncAction == empty) {
                // SyncActionReference variant 1 captures only viewModel.
                onSyncAction = new SyncActionReference(viewModel, 1);
                composer.l0(onSyncAction);
            }
            f1.h3_2.g((sk.a_2) onSyncAction, null, false, null, null,
                    DanmuComposables.syncActionButtonContent, composer, 1572864, 62);
            composer.p(true);
            String scrollLinesTitle = LocaleUtils.getFormattedString(R.string.scrollDanmuMaxLines, new Object[0], composer);
            // One Number feeds both the label and the slider. intValue truncates, so a stored 3
            // shows as 3 and sets the slider to 3.0.
            String scrollLinesText = String.valueOf(((Number) scrollMaxLines.getValue()).intValue());
            float scrollLinesValue = ((Number) scrollMaxLines.getValue()).intValue();
            boolean scrollLinesChanged = composer.h(viewModel);
            Object onScrollLinesChange = composer.O();
            if (scrollLinesChanged || onScrollLinesChange == empty) {
                onScrollLinesChange = new PlayerEventHandler(viewModel, 6);
                composer.l0(onScrollLinesChange);
            }
            // The range runs from 0 to 20, and 19 steps between the ends split it into 20 parts of
            // 1, so each stop is one line. All six rows pass false for enabled and 1572864 as
            // changed.
            numberSetting(false, scrollLinesTitle, scrollLinesText, scrollLinesValue, (sk.k_2) onScrollLinesChange,
                    new zk.a_2(0.0F, 20.0F), 19, composer, 1572864);
            String topLinesTitle = LocaleUtils.getFormattedString(R.string.topDanmuMaxLines, new Object[0], composer);
            String topLinesText = String.valueOf(((Number) topMaxLines.getValue()).intValue());
            float topLinesValue = ((Number) topMaxLines.getValue()).intValue();
            boolean topLinesChanged = composer.h(viewModel);
            Object onTopLinesChange = composer.O();
            if (topLinesChanged || onTopLinesChange == empty) {
                onTopLinesChange = new PlayerEventHandler(viewModel, 7);
                composer.l0(onTopLinesChange);
            }
            // Same 0 to 20 range and 19 steps as the scrolling line count.
            numberSetting(false, topLinesTitle, topLinesText, topLinesValue, (sk.k_2) onTopLinesChange,
                    new zk.a_2(0.0F, 20.0F), 19, composer, 1572864);
            String bottomLinesTitle = LocaleUtils.getFormattedString(R.string.bottomDanmuMaxLines, new Object[0],
                    composer);
            String bottomLinesText = String.valueOf(((Number) bottomMaxLines.getValue()).intValue());
            float bottomLinesValue = ((Number) bottomMaxLines.getValue()).intValue();
            boolean bottomLinesChanged = composer.h(viewModel);
            Object onBottomLinesChange = composer.O();
            if (bottomLinesChanged || onBottomLinesChange == empty) {
                onBottomLinesChange = new PlayerEventHandler(viewModel, 8);
                composer.l0(onBottomLinesChange);
            }
            // Same 0 to 20 range and 19 steps as the other two line counts.
            numberSetting(false, bottomLinesTitle, bottomLinesText, bottomLinesValue, (sk.k_2) onBottomLinesChange,
                    new zk.a_2(0.0F, 20.0F), 19, composer, 1572864);
            String scaleTitle = LocaleUtils.getFormattedString(R.string.danmuScale, new Object[0], composer);
            // The scale label uses one decimal: 1.0 shows 1.0x, and 1.25 shows 1.3x because
            // Formatter rounds half up.
            String scaleText = String.format("%.1fx",
                    Arrays.copyOf(new Object[]{Double.valueOf(((Number) danmuScale.getValue()).doubleValue())}, 1));
            float scaleValue = (float) ((Number) danmuScale.getValue()).doubleValue();
            boolean scaleChanged = composer.h(viewModel);
            Object onScaleChange = composer.O();
            if (scaleChanged || onScaleChange == empty) {
                onScaleChange = new PlayerEventHandler(viewModel, 9);
                composer.l0(onScaleChange);
            }
            // From 0.1 to 3.0, 28 steps give 29 parts of 0.1 each.
            numberSetting(false, scaleTitle, scaleText, scaleValue, (sk.k_2) onScaleChange, new zk.a_2(0.1F, 3.0F), 28,
                    composer, 1572864);
            String transparencyTitle = LocaleUtils.getFormattedString(R.string.danmuTransparency, new Object[0], composer);
            Object[] transparencyArgs = new Object[1];
            double transparencyValue = ((Number) transparency.getValue()).doubleValue();
            double percent = 100;
            // Transparency is stored as a fraction and shown as a whole percent. The (int) cast
            // truncates, so 0.75 shows 75% and 0.999 shows 99%. The uppercase %S does not change
            // digits.
            transparencyArgs[0] = (int) (transparencyValue * percent);
            String transparencyText = String.format("%S%%", Arrays.copyOf(transparencyArgs, 1));
            // The slider gets the percentage without truncation. For example 0.755 gives about
            // 75.5 here, while the label shows 75.
            float transparencyPercent = (float) (((Number) transparency.getValue()).doubleValue() * percent);
            boolean transparencyChanged = composer.h(viewModel);
            Object onTransparencyChange = composer.O();
            if (transparencyChanged || onTransparencyChange == empty) {
                onTransparencyChange = new PlayerEventHandler(viewModel, 10);
                composer.l0(onTransparencyChange);
            }
            // From 1 to 100, 98 steps give 99 parts of 1, so each stop is one percent and the
            // lowest value is 1.
            numberSetting(false, transparencyTitle, transparencyText, transparencyPercent,
                    (sk.k_2) onTransparencyChange, new zk.a_2(1.0F, 100.0F), 98, composer, 1572864);
            String speedTitle = LocaleUtils.getFormattedString(R.string.danmuScrollSpeed, new Object[0], composer);
            // The speed label has the same one-decimal format and rounding as the scale label.
            String speedText = String.format("%.1fx",
                    Arrays.copyOf(new Object[]{Double.valueOf(((Number) scrollSpeed.getValue()).doubleValue())}, 1));
            float speedValue = (float) ((Number) scrollSpeed.getValue()).doubleValue();
            boolean speedChanged = composer.h(viewModel);
            Object onSpeedChange = composer.O();
            if (speedChanged || onSpeedChange == empty) {
                onSpeedChange = new PlayerEventHandler(viewModel, 11);
                composer.l0(onSpeedChange);
            }
            // From 0.1 to 4.0, 38 steps give 39 parts of 0.1 each.
            numberSetting(false, speedTitle, speedText, speedValue, (sk.k_2) onSpeedChange, new zk.a_2(0.1F, 4.0F), 38,
                    composer, 1572864);
            String boldTitle = LocaleUtils.getFormattedString(R.string.bold, new Object[0], composer);
            // The Boolean is unboxed here. The switch reports new values through
            // PlayerEventHandler variant 12.
            boolean boldValue = (Boolean) bold.getValue();
            boolean boldChanged = composer.h(viewModel);
            Object onBoldChange = composer.O();
            if (boldChanged || onBoldChange == empty) {
                onBoldChange = new PlayerEventHandler(viewModel, 12);
                composer.l0(onBoldChange);
            }
            // The three switches pass false for enabled and 0 for changed, and each has its own
            // handler variant.
            switchSetting(false, boldTitle, boldValue, (sk.k_2) onBoldChange, composer, 0);
            String mergeTitle = LocaleUtils.getFormattedString(R.string.mergeDuplicatesDanmu, new Object[0], composer);
            boolean mergeValue = (Boolean) mergeDuplicates.getValue();
            boolean mergeChanged = composer.h(viewModel);
            Object onMergeChange = composer.O();
            if (mergeChanged || onMergeChange == empty) {
                onMergeChange = new PlayerEventHandler(viewModel, 3);
                composer.l0(onMergeChange);
            }
            switchSetting(false, mergeTitle, mergeValue, (sk.k_2) onMergeChange, composer, 0);
            String overlapTitle = LocaleUtils.getFormattedString(R.string.preventDanmuOverlap, new Object[0], composer);
            boolean overlapValue = (Boolean) preventOverlap.getValue();
            boolean overlapChanged = composer.h(viewModel);
            Object onOverlapChange = composer.O();
            if (overlapChanged || onOverlapChange == empty) {
                onOverlapChange = new PlayerEventHandler(viewModel, 4);
                composer.l0(onOverlapChange);
            }
            switchSetting(false, overlapTitle, overlapValue, (sk.k_2) onOverlapChange, composer, 0);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DelegatingComposable(viewModel, changed, 4);
        }
    }

    /**
     * Track selection menu. It is shown only when danmu is enabled in the config and the player's
     * volume state is not zero; otherwise only an empty group with key -1158064086 is opened.
     */
    public static final void trackSelector(int changed, PlayerViewModel viewModel, j1.s_2 composer, v1.r modifier) {
        composer.c0(-306111432);
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        // This 1 is added to the entry count when any of the three show flags is true.
        int extraEntry = 1;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            DanmuConfig danmuConfig = viewModel.getPlayerConfig().getDanmuConfig();
            j1.w2 volume = j1.b_2.l(viewModel.getPlayer().volumeState, composer);
            j1.a1 tracks = j1.b_2.l(viewModel.getDanmuManager().getTracks(), composer);
            Object danmuListSlot = composer.O();
            j1.v0_2 empty = j1.n_2.a;
            if (danmuListSlot == empty) {
                // Four derived states are built once from the tracks holder with g1.p_2 variants 2
                // to 5. The lines below read danmuList as a List and the other three as Boolean.
                danmuListSlot = j1.b_2.p(new g1.p_2(tracks, 2));
                composer.l0(danmuListSlot);
            }
            j1.w2 danmuList = (j1.w2) danmuListSlot;
            Object showOneSlot = composer.O();
            if (showOneSlot == empty) {
                showOneSlot = j1.b_2.p(new g1.p_2(tracks, 3));
                composer.l0(showOneSlot);
            }
            j1.w2 showOne = (j1.w2) showOneSlot;
            Object showTwoSlot = composer.O();
            if (showTwoSlot == empty) {
                showTwoSlot = j1.b_2.p(new g1.p_2(tracks, 4));
                composer.l0(showTwoSlot);
            }
            j1.w2 showTwo = (j1.w2) showTwoSlot;
            Object showThreeSlot = composer.O();
            if (showThreeSlot == empty) {
                showThreeSlot = j1.b_2.p(new g1.p_2(tracks, 5));
                composer.l0(showThreeSlot);
            }
            j1.w2 showThree = (j1.w2) showThreeSlot;
            // Zero volume hides the menu even when danmu is enabled in the config.
            if (danmuConfig.getEnable() && ((Number) volume.getValue()).intValue() != 0) {
                composer.a0(-1149040761);
                List listValue = (List) danmuList.getValue();
                // A list with one or no tracks counts as no entries.
                if (listValue.size() <= 1) {
                    listValue = null;
                }
                // entryCount is the number of tracks, counted only when there are two or more,
                // plus one if any show flag is true. Example: three tracks and showTwo true give
                // 4, one track with all flags false gives 0, and one track with showOne true gives
                // 1.
                int entryCount = (listValue != null ? listValue.size() : 0) + (!((Boolean) showOne.getValue()).booleanValue()
                        && !((Boolean) showTwo.getValue()).booleanValue()
                        && !((Boolean) showThree.getValue()).booleanValue() ? 0 : extraEntry);
                DanmuTrackState[] entries = DanmuTrackState.values();
                boolean backChanged = composer.h(viewModel);
                Object onBackSlot = composer.O();
                if (backChanged || onBackSlot == empty) {
                    onBackSlot = new PlayerActions(viewModel, 4);
                    composer.l0(onBackSlot);
                }
                sk.a_2 onBack = (sk.a_2) onBackSlot;
                boolean selectChanged = composer.h(viewModel);
                Object onSelectSlot = composer.O();
                if (selectChanged || onSelectSlot == empty) {
                    // The select handler captures danmuList and showTwo as well as viewModel, but
                    // it is rebuilt only when viewModel changes.
                    onSelectSlot = new androidx.datastore.core.j(viewModel, danmuList, showTwo, 4);
                    composer.l0(onSelectSlot);
                }
                sk.k_2 onSelect = (sk.k_2) onSelectSlot;
                boolean toggleChanged = composer.h(viewModel);
                Object onToggle = composer.O();
                if (toggleChanged || onToggle == empty) {
                    onToggle = new PlayerEventHandler(viewModel, 2);
                    composer.l0(onToggle);
                }
                // The menu gets the count, a back handler, a select handler taking an entry, a
                // toggle handler, a fixed title, and item content that reads all four derived
                // states.
                MenuComposables.SelectionMenu(entryCount, onBack, onSelect, (sk.k_2) onToggle,
                        DanmuComposables.trackMenuTitle,
                        r1.d_2.e(339608611, new TrackSelectorContent(danmuList, showOne, showTwo, showThree), composer),
                        composer, 1769520);
            } else {
                composer.a0(-1158064086);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PlayerScreenUpdate(viewModel, modifier, changed, 2);
        }
    }

    /**
     * Titled slider row with a value text. A local focus flag recolours the thumb, and a key
     * handler built with the focus manager is attached to the slider. When enabled ends up false,
     * a Pro badge is added and the title, slider and value are drawn at 0.5 alpha.
     */
    public static final void numberSetting(boolean enabled, String settingName, String valueStr, float value,
            sk.k_2 onValueChange, zk.a_2 range, int steps, j1.s_2 composer, int changed) {
        composer.c0(2063332452);
        // | 6 sets both bits of enabled's pair whatever the caller passes. The other pairs are
        // settingName 16/32, valueStr 128/256, value 1024/2048, onValueChange 8192/16384 and range
        // 65536/131072. steps gets no bits.
        int dirty = changed | 6 | (composer.f(settingName) ? 32 : 16) | (composer.f(valueStr) ? 256 : 128)
                | (composer.c(value) ? 2048 : 1024) | (composer.h(onValueChange) ? 16384 : 8192)
                | (composer.f(range) ? 131072 : 65536);
        // 0x92493 is bit 0 plus the low bit of each pair, and 599186 is the same mask without bit
        // 0.
        if (composer.R(dirty & 1, (dirty & 0x92493) != 599186)) {
            composer.W();
            // enabled is replaced with true unless bit 0 of changed is set and composer.A() is
            // false. In that case composer.U() runs and the passed value is kept, so only then can
            // a caller's false reach the drawing below.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            } else {
                enabled = true;
            }
            composer.q();
            a2.j focusManager = (a2.j) composer.j(v2.j1_2.i);
            Object focusedSlot = composer.O();
            j1.v0_2 empty = j1.n_2.a;
            if (focusedSlot == empty) {
                focusedSlot = j1.b_2.u(Boolean.FALSE);
                composer.l0(focusedSlot);
            }
            // The focus flag starts false and is written only by the focus callback on the slider.
            j1.a1 focused = (j1.a1) focusedSlot;
            float gap = 4;
            v1.o_2 base = v1.o_2.C;
            v1.r rootModifier = androidx.compose.foundation.layout.a_2.l(base, 16, gap);
            d0.y_2 columnPolicy = d0.x_2.a(d0.j.c, v1.c_2.O, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            j1.p1_2 localMap = composer.l();
            v1.r materialized = v1.a_2.c(composer, rootModifier);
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
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalStart = d0.j.a;
            d0.m1_2 titlePolicy = d0.k1_2.a(horizontalStart, centerVertically, composer, 48);
            int titleHash = Long.hashCode(composer.T);
            j1.p1_2 titleLocalMap = composer.l();
            v1.r titleMaterialized = v1.a_2.c(composer, base);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, titlePolicy, setMeasurePolicy);
            j1.b_2.y(composer, titleLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), titleHash)) {
                mi.a_2.t(titleHash, composer, titleHash, setKeyHash);
            }
            j1.b_2.y(composer, titleMaterialized, setModifier);
            j1.x2 typography = r5_2.a;
            f3.p0_2 bodyStyle = ((q5_2) composer.j(typography)).m;
            // The title, slider and value text all use this same 1.0 or 0.5 alpha rule.
            v1.r titleModifier = v0.c_2.a(base, enabled ? 1.0F : 0.5F);
            // dirty >> 3 moves settingName's 16/32 to 2/4 for the title text call.
            int shifted = dirty >> 3;
            m5_2.b(settingName, titleModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                    shifted & 0xe, 0, 131068);
            // The Pro badge appears only when enabled is false, always at 0.5 alpha, unlike
            // trackList's badge, which follows isPro.
            if (!enabled) {
                composer.a0(-155264847);
                d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(base, gap));
                f3.p0_2 labelStyle = ((q5_2) composer.j(typography)).o;
                j1.x2 colorScheme = f1.t0_2.a;
                f3.p0_2 proStyle = f3.p0_2.a(labelStyle, ((f1.s0_2) composer.j(colorScheme)).b, 0L, null, null, 0L,
                        null, 0L, null, null, 16777214);
                m5_2.b("Pro",
                        v0.c_2.a(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(u3.a_2.b(base,
                        k0.e_2.a(100)), c2.s_2.b(((f1.s0_2) composer.j(colorScheme)).a, 0.5F), c2.i0_2.a), 6, 2),
                        0.5F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, proStyle, composer, 6, 0, 131068);
            } else {
                composer.a0(-189782696);
            }
            composer.p(false);
            composer.p(true);
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(base, gap));
            d0.m1_2 sliderRowPolicy = d0.k1_2.a(horizontalStart, centerVertically, composer, 48);
            int sliderRowHash = Long.hashCode(composer.T);
            j1.p1_2 sliderRowLocalMap = composer.l();
            v1.r sliderRowMaterialized = v1.a_2.c(composer, base);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, sliderRowPolicy, setMeasurePolicy);
            j1.b_2.y(composer, sliderRowLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), sliderRowHash)) {
                mi.a_2.t(sliderRowHash, composer, sliderRowHash, setKeyHash);
            }
            j1.b_2.y(composer, sliderRowMaterialized, setModifier);
            f1.y3_2 sliderDefaults = f1.y3_2.a;
            // The track colours are copied from f1.y3_2.d's defaults, every other colour slot gets
            // c2.s_2.f, and only the thumb depends on focus.
            long activeTrack = f1.y3_2.d(composer).a;
            long inactiveTrack = f1.y3_2.d(composer).b;
            long disabledActiveTrack = f1.y3_2.d(composer).d;
            // Highlight the thumb while the slider has focus
            long thumbColor;
            if ((Boolean) focused.getValue()) {
                composer.a0(528419643);
                thumbColor = ((f1.s0_2) composer.j(f1.t0_2.a)).j;
            } else {
                composer.a0(528420861);
                thumbColor = f1.y3_2.d(composer).a;
            }
            composer.p(false);
            long transparent = c2.s_2.f;
            f1.p3_2 sliderColors = f1.y3_2.e(thumbColor, transparent, transparent, activeTrack, inactiveTrack,
                    transparent, disabledActiveTrack, transparent, composer, 10);
            v1.r sliderAlpha = v0.c_2.a(base, enabled ? 1.0F : 0.5F);
            if (!(1.0F > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            v1.r sliderModifier = sliderAlpha.d(new LayoutWeightElement(1.0F, true));
            Object onFocusChanged = composer.O();
            if (onFocusChanged == empty) {
                // StateSetter variant 1 writes the focus result into focused. It captures only
                // that holder, so it is built once.
                onFocusChanged = new StateSetter(focused, 1);
                composer.l0(onFocusChanged);
            }
            v1.r focusModifier = androidx.compose.ui.focus.a_2.b(sliderModifier, (sk.k_2) onFocusChanged);
            boolean focusManagerChanged = composer.h(focusManager);
            Object onKey = composer.O();
            if (focusManagerChanged || onKey == empty) {
                // The key handler is rebuilt when the focus manager read from v2.j1_2.i changes.
                onKey = new DirectionKeyHandler(focusManager, 0);
                composer.l0(onKey);
            }
            // dirty >> 9 & 0x7e moves value's 1024/2048 to 2/4 and onValueChange's 8192/16384 to
            // 16/32. shifted & 0xe000 carries range's 65536/131072 as 8192/16384. 0xc00 and
            // 0x30000 are fixed flags.
            f1.j4_2.b(value, onValueChange, androidx.compose.ui.input.key.a_2.b(focusModifier, (sk.k_2) onKey), enabled,
                    range, steps, sliderColors, null, composer,
                    dirty >> 9 & 0x7e | 0xc00 | shifted & 0xe000 | 0x30000, 320);
            f3.p0_2 valueStyle = ((q5_2) composer.j(typography)).m;
            // dirty >> 6 & 0xe gives valueStr's 128/256 as 2/4 for the value text, which uses the
            // same alpha rule as the title.
            m5_2.b(valueStr, v0.c_2.a(androidx.compose.foundation.layout.d_2.p(base, 48), enabled ? 1.0F : 0.5F), 0L,
                    0L, 0L, new q3.k_2(3), 0L, 0, false, 0, 0, null, valueStyle, composer, dirty >> 6 & 0xe, 0,
                    130044);
            composer.p(true);
            d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(base, gap));
            composer.p(true);
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            // Gets enabled as it stands after the overwrite above, not necessarily the value the
            // caller passed.
            scope.d = new SelectableLabelContent(enabled, settingName, valueStr, value, onValueChange, range, steps,
                    changed);
        }
    }

    /**
     * Clickable row with a title and a switch. Tapping the row runs a handler built from onChange
     * and checked, and the switch also reports through onChange directly.
     */
    public static final void switchSetting(boolean enabled, String settingName, boolean checked, sk.k_2 onChange,
            j1.s_2 composer, int changed) {
        composer.c0(-1233015898);
        // | 6 sets both bits of enabled's pair. settingName is 16/32, checked is 128/256 through
        // composer.g, and onChange is 1024/2048.
        int dirty = changed | 6 | (composer.f(settingName) ? 32 : 16) | (composer.g(checked) ? 256 : 128)
                | (composer.h(onChange) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            // toggleChanged is 1 when onChange (2048 inside 0x1c00) or checked (256 inside 0x380)
            // reported a change, because f1.e0_2 captures both.
            int toggleChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object toggleSlot = composer.O();
            if (toggleChanged != 0 || toggleSlot == j1.n_2.a) {
                toggleSlot = new f1.e0_2(onChange, checked, 1);
                composer.l0(toggleSlot);
            }
            sk.a_2 onToggle = (sk.a_2) toggleSlot;
            v1.o_2 base = v1.o_2.C;
            // The click on the row is the outer modifier, with padding 16 and 4 applied after it.
            v1.r rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.d(base, true,
                    null, onToggle, 14), 16, 4);
            v1.i_2 centerVertically = v1.c_2.M;
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalStart = d0.j.a;
            d0.m1_2 rowPolicy = d0.k1_2.a(horizontalStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            j1.p1_2 localMap = composer.l();
            v1.r materialized = v1.a_2.c(composer, rowModifier);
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
            d0.m1_2 titlePolicy = d0.k1_2.a(horizontalStart, centerVertically, composer, 48);
            int titleHash = Long.hashCode(composer.T);
            j1.p1_2 titleLocalMap = composer.l();
            v1.r titleMaterialized = v1.a_2.c(composer, base);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, titlePolicy, setMeasurePolicy);
            j1.b_2.y(composer, titleLocalMap, setLocalMap);
            if (composer.S || !tk.k_2.b(composer.O(), titleHash)) {
                mi.a_2.t(titleHash, composer, titleHash, setKeyHash);
            }
            j1.b_2.y(composer, titleMaterialized, setModifier);
            f3.p0_2 bodyStyle = ((q5_2) composer.j(r5_2.a)).m;
            // The title alpha is always 1.0 here, so the row is drawn the same whatever enabled
            // is.
            m5_2.b(settingName, v0.c_2.a(base, 1.0F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                    dirty >> 3 & 0xe, 0, 131068);
            // This group is always opened and closed empty under a fixed key.
            composer.a0(-1615548860);
            composer.p(false);
            composer.p(true);
            if (!(1.0F > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            d0.d_2.d(composer, new LayoutWeightElement(1.0F, true));
            // dirty >> 6 & 0x7e moves checked's 128/256 to 2/4 and onChange's 1024/2048 to 16/32,
            // and 0x6000 is a fixed flag.
            androidx.compose.material3.b_2.a(checked, onChange, null, true, null, composer,
                    dirty >> 6 & 0x7e | 0x6000, 108);
            composer.p(true);
            // On a drawn pass enabled becomes true, so the object below gets true. On a skipped
            // pass it keeps the caller's value.
            enabled = true;
        } else {
            composer.U();
        }
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ToggleRowContent(enabled, settingName, checked, onChange, changed, 0);
        }
    }

    /**
     * Picks a label for a source: the configured name when kn.o_2.z0 returns false for it,
     * otherwise the URI host, otherwise text cut from the raw URL.
     */
    public static final String urlDisplayName(DanmuUrl url) {
        if (!kn.o_2.z0(url.getName())) {
            return url.getName();
        }
        // Uri.parse accepts any string. getHost returns null when the text has no authority, for
        // example a bare path without a scheme.
        String host = Uri.parse(url.getUrl()).getHost();
        if (host != null) {
            // A host for which z0 returns true is treated the same as a missing host, so control
            // falls through to the string cut.
            if (kn.o_2.z0(host)) {
                host = null;
            }
            if (host != null) {
                return host;
            }
        }
        // Fall back to the part between the scheme and the first path separator
        String afterScheme = kn.o_2.P0(url.getUrl(), "://", url.getUrl());
        return kn.o_2.R0('/', afterScheme, afterScheme);
    }
}
