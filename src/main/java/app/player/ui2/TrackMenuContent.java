/*
 * Emits the contents of several player dropdowns and the subtitle track list as a three-argument
 * composable lambda, with kind choosing which one. The four Object fields take different types per
 * kind and are recovered by casts in invoke. Kind 0 lists Pair items, kind 1 lists MenuOption
 * items, kind 2 lists every OpenSubtitlesLanguage, and any other kind draws the tracks followed by
 * an add row and a search row. Each click handler is kept in the composer and rebuilt only when
 * its inputs change, and the selected entry gets an extra modifier, plus a different icon, color
 * and weight for tracks.
 */
package app.player.ui2;

import android.content.Context;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixvivan.hills.R;
import com.ixvivan.player.models.BaseTrack;
import com.ixvivan.player.models.OpenSubtitlesLanguage;

import f1.m5_2;
import f1.q5_2;
import f1.r5_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.player.PlayerViewModel;
import app.ui.LocaleUtils;
import app.ui.lazy.DeferredAction;

public final class TrackMenuContent implements sk.o_2 {
    /**
     * Picks the branch in invoke; every value other than 0, 1 and 2 takes the track-list branch.
     */
    public final int kind;
    public final Object model;
    /**
     * Holds the expanded state for kinds 0 to 2, but the per-track click callback (an sk.a_2) for
     * the track list.
     */
    public final Object dismissState;
    /**
     * An sk.k_2 selection callback for kinds 0 and 1, a j1.a1 selection state for kind 2, and the
     * d.r launcher used by the add row in the track list.
     */
    public final Object onSelect;
    /**
     * The key to highlight for kinds 0 and 1, the selected-language state for kind 2, and the
     * state whose value is the track list for the default branch.
     */
    public final Object selectedValue;

    /**
     * Builds a kind 2 language menu; selectedLanguage must hold an OpenSubtitlesLanguage or null,
     * or the cast in invoke fails.
     */
    public TrackMenuContent(PlayerViewModel viewModel, j1.a1 expanded, j1.a1 selectionState,
            j1.a1 selectedLanguage) {
        this.kind = 2;
        this.model = viewModel;
        this.dismissState = expanded;
        this.onSelect = selectionState;
        this.selectedValue = selectedLanguage;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    // One dropdown item per pair, highlighting the selected one
                    ArrayList items = (ArrayList) model;
                    sk.k_2 onItemSelected = (sk.k_2) onSelect;
                    j1.a1 expanded = (j1.a1) dismissState;
                    j1.s_2 composer = (j1.s_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs only when R returns true; otherwise U() is called and nothing
                    // is emitted. R gets bit 0 of changed and a test of whether bits 0 and 4 are
                    // anything but bit 4 alone, so changed = 16 passes 0 and false, while changed
                    // = 17 passes 1 and true.
                    boolean shouldCompose = composer.R(changed & 1, (changed & 0x11) != 16);
                    kotlin.Unit unit = fk.c0_2.a;
                    if (shouldCompose) {
                        ArrayList results = new ArrayList<>(gk.r.q(items, 10));
                        // model must be an ArrayList of kotlin.Pair here. An empty list emits no items
                        // at all.
                        for (kotlin.Pair item : (ArrayList<kotlin.Pair>) items) {
                            r1.c_2 content = r1.d_2.e(1447629824, new d0.y1_2(item, 6), composer);
                            // The stored handler is reused unless the callback or the pair
                            // changed, or the slot read by O() still holds the j1.n_2.a sentinel.
                            boolean inputsChanged = composer.f(onItemSelected) | composer.h(item);
                            Object remembered = composer.O();
                            if (inputsChanged || remembered == j1.n_2.a) {
                                // The trailing argument differs per menu: 4 here, 6 for options
                                // and 5 for tracks, so these values must stay distinct when
                                // editing.
                                remembered = new DeferredAction(onItemSelected, item, expanded, 4);
                                composer.l0(remembered);
                            }
                            sk.a_2 onClick = (sk.a_2) remembered;
                            Object itemKey = item.getFirst();
                            // Selection is matched against the pair's first value (its key), not against the
                            // item itself.
                            boolean isSelected = tk.k_2.b(selectedValue, itemKey);
                            v1.r itemModifier = v1.o_2.C;
                            if (isSelected) {
                                // Both branches make an a0 call with a distinct constant followed
                                // by p(false); only the selected branch also replaces
                                // itemModifier, so other items keep the plain v1.o_2.C modifier.
                                composer.a0(-548531596);
                                itemModifier = androidx.compose.foundation.a_2.b(itemModifier,
                                        ((f1.s0_2) composer.j(f1.t0_2.a)).H, c2.i0_2.a);
                                composer.p(false);
                            } else {
                                composer.a0(-548402574);
                                composer.p(false);
                            }
                            f1.q.b(content, onClick, itemModifier, false, null, null, composer, 6, 504);
                            results.add(unit);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    // One dropdown item per option, highlighting the selected key
                    Iterable options = (List) model;
                    sk.k_2 onOptionSelected = (sk.k_2) onSelect;
                    j1.a1 expanded = (j1.a1) dismissState;
                    j1.s_2 composer = (j1.s_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = composer.R(changed & 1, (changed & 0x11) != 16);
                    kotlin.Unit unit = fk.c0_2.a;
                    if (shouldCompose) {
                        ArrayList results = new ArrayList<>(gk.r.q(options, 10));
                        for (MenuOption option : (Iterable<MenuOption>) options) {
                            r1.c_2 content = r1.d_2.e(595243442, new d0.y1_2(option, 7), composer);
                            boolean inputsChanged = composer.f(onOptionSelected) | composer.h(option);
                            Object remembered = composer.O();
                            if (inputsChanged || remembered == j1.n_2.a) {
                                remembered = new DeferredAction(onOptionSelected, option, expanded, 6);
                                composer.l0(remembered);
                            }
                            sk.a_2 onClick = (sk.a_2) remembered;
                            String optionKey = option.key;
                            // The highlight test is given the option's String key rather than the
                            // MenuOption, so selectedValue must be a key for any row to match.
                            boolean isSelected = tk.k_2.b(selectedValue, optionKey);
                            v1.r itemModifier = v1.o_2.C;
                            if (isSelected) {
                                composer.a0(-1455681374);
                                itemModifier = androidx.compose.foundation.a_2.b(itemModifier,
                                        ((f1.s0_2) composer.j(f1.t0_2.a)).H, c2.i0_2.a);
                                composer.p(false);
                            } else {
                                composer.a0(-1455552352);
                                composer.p(false);
                            }
                            f1.q.b(content, onClick, itemModifier, false, null, null, composer, 6, 504);
                            results.add(unit);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    // One dropdown item per subtitle language
                    PlayerViewModel viewModel = (PlayerViewModel) model;
                    j1.a1 expanded = (j1.a1) dismissState;
                    j1.a1 selectionState = (j1.a1) onSelect;
                    // The j1.a1 state is read through its j1.w2 type; a null value is allowed and
                    // simply highlights no row.
                    j1.w2 selectedLanguage = (j1.a1) selectedValue;
                    j1.s_2 composer = (j1.s_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // Rows come from all OpenSubtitlesLanguage entries in declaration order;
                        // model only supplies the view model passed to each click handler.
                        for (OpenSubtitlesLanguage language : (Iterable<OpenSubtitlesLanguage>) OpenSubtitlesLanguage.getEntries()) {
                            r1.c_2 content = r1.d_2.e(-605065541, new d0.y1_2(language, 8), composer);
                            // The inputs are the view model, the expanded state and the language's
                            // ordinal; a change in any of them builds a new LanguageMenuAction for
                            // that row.
                            boolean inputsChanged = composer.h(viewModel) | composer.f(expanded)
                                    | composer.d(language.ordinal());
                            Object remembered = composer.O();
                            if (inputsChanged || remembered == j1.n_2.a) {
                                LanguageMenuAction action = new LanguageMenuAction(viewModel, language, expanded,
                                        selectionState, 0);
                                composer.l0(action);
                                remembered = action;
                            }
                            sk.a_2 onClick = (sk.a_2) remembered;
                            // The selection is read again for every row, and == on the enum
                            // decides the highlight, so exactly one row matches when a language is
                            // set.
                            OpenSubtitlesLanguage current = (OpenSubtitlesLanguage) selectedLanguage.getValue();
                            v1.r itemModifier = v1.o_2.C;
                            if (current == language) {
                                composer.a0(2122554043);
                                itemModifier = androidx.compose.foundation.a_2.b(itemModifier,
                                        ((f1.s0_2) composer.j(f1.t0_2.a)).H, c2.i0_2.a);
                                composer.p(false);
                            } else {
                                composer.a0(2122836391);
                                composer.p(false);
                            }
                            f1.q.b(content, onClick, itemModifier, false, null, null, composer, 6, 504);
                        }
                    } else {
                        composer.U();
                    }
                    return fk.c0_2.a;
                }
            default:
                {
                    // Track list followed by the "add subtitle" and "search subtitle" rows
                    PlayerViewModel viewModel = (PlayerViewModel) model;
                    // Field roles shift here: onSelect is the launcher for the add row,
                    // selectedValue the state holding a List of BaseTrack, and dismissState the
                    // callback each track's DeferredAction receives.
                    d.r launcher = (d.r) onSelect;
                    j1.w2 tracks = (j1.w2) selectedValue;
                    sk.a_2 onTrackClick = (sk.a_2) dismissState;
                    j1.s_2 composer = (j1.s_2) composerArg;
                    v1.i_2 centerVertically = v1.c_2.M;
                    v1.o_2 companion = v1.o_2.C;
                    v1.r columnModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
                    androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = d0.j.c;
                    v1.h_2 startAlignment = v1.c_2.O;
                    d0.y_2 columnPolicy = d0.x_2.a(topArrangement, startAlignment, composer, 0);
                    // The composer's T value is hashed once per node and compared below with the
                    // stored hash.
                    int keyHash = Long.hashCode(composer.T);
                    j1.p1_2 localMap = composer.l();
                    v1.r materialized = v1.a_2.c(composer, columnModifier);
                    u2.i_2 nodeFactory = u2.j.b;
                    // Opens the outer column node: e0, then k with the node factory when S is set
                    // or o0 otherwise, then policy, local map, key hash and modifier are written.
                    // The same sequence repeats for every row and text column, and each e0 is
                    // matched by a later p(true).
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    j1.b_2.y(composer, columnPolicy, u2.j.f);
                    j1.b_2.y(composer, localMap, u2.j.e);
                    u2.h_2 setKeyHash = u2.j.g;
                    // The hash is written only when S is set or the stored value differs from
                    // keyHash, so an unchanged hash is not rewritten.
                    if (composer.S || !tk.k_2.b(composer.O(), keyHash)) {
                        mi.a_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    j1.b_2.y(composer, materialized, u2.j.d);
                    // Closed by the p(false) right after the loop, so all track rows sit inside
                    // one bracket however many tracks there are.
                    composer.a0(-201861978);
                    // The list is read once per composition; an empty list draws no rows but still
                    // reaches the add and search rows.
                    Iterator iterator = ((List) tracks.getValue()).iterator();
                    j1.v0_2 empty;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // empty is assigned before the exit test, so it is definitely set even
                        // with no tracks; the add and search rows after the loop depend on it.
                        empty = j1.n_2.a;
                        if (!hasNext) {
                            break;
                        }
                        BaseTrack track = (BaseTrack) iterator.next();
                        boolean selected = track.getSelected();
                        v1.r itemModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
                        f1.j3_2 indication = f1.i3_2.a(true, 0.0F, 6);
                        // On the sentinel a new interaction source comes from v0.h_2.h; otherwise
                        // the stored one is reused for this row.
                        Object rememberedSource = composer.O();
                        if (rememberedSource == empty) {
                            rememberedSource = v0.h_2.h(composer);
                        }
                        MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
                        // The click handler depends on viewModel, the track and onTrackClick. A
                        // change in any of them builds a new DeferredAction.
                        boolean inputsChanged = composer.h(viewModel) | composer.f(track) | composer.f(onTrackClick);
                        Object rememberedClick = composer.O();
                        if (inputsChanged || rememberedClick == empty) {
                            rememberedClick = new DeferredAction(viewModel, track, onTrackClick, 5);
                            composer.l0(rememberedClick);
                        }
                        // The row is made clickable with the remembered handler, then given 16 and
                        // 12, unlike the single value 16 used for the add and search rows.
                        v1.r rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.c(itemModifier,
                                interactionSource, indication, false, null, (sk.a_2) rememberedClick, 28), 16, 12);
                        d0.m1_2 rowPolicy = d0.k1_2.a(d0.j.a, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        j1.p1_2 rowLocalMap = composer.l();
                        v1.r rowMaterialized = v1.a_2.c(composer, rowModifier);
                        u2.i_2 rowNodeFactory = u2.j.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(rowNodeFactory);
                        } else {
                            composer.o0();
                        }
                        u2.h_2 setPolicy = u2.j.f;
                        j1.b_2.y(composer, rowPolicy, setPolicy);
                        u2.h_2 setLocalMap = u2.j.e;
                        j1.b_2.y(composer, rowLocalMap, setLocalMap);
                        u2.h_2 setRowKeyHash = u2.j.g;
                        if (composer.S || !tk.k_2.b(composer.O(), rowKeyHash)) {
                            mi.a_2.t(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                        }
                        u2.h_2 setModifier = u2.j.d;
                        j1.b_2.y(composer, rowMaterialized, setModifier);
                        i2.f_2 icon;
                        // selected is read once per track and drives the icon, both colors and the
                        // weight of the title and subtitle lines.
                        if (selected) {
                            icon = gk.r.F();
                        } else {
                            icon = n9.a_2.W();
                        }
                        long iconColor;
                        if (selected) {
                            composer.a0(109379569);
                            iconColor = ((f1.s0_2) composer.j(f1.t0_2.a)).a;
                        } else {
                            composer.a0(109380561);
                            iconColor = ((c2.s_2) composer.j(f1.v0_2.a)).a;
                        }
                        composer.p(false);
                        // The icon is given 20 through d_2.l, and an 8-wide spacer separates it
                        // from the text column.
                        f1.j2_2.b(icon, null, androidx.compose.foundation.layout.d_2.l(companion, 20), iconColor, composer,
                                432, 0);
                        d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(companion, 8));
                        d0.y_2 textColumnPolicy = d0.x_2.a(d0.j.c, startAlignment, composer, 0);
                        int textKeyHash = Long.hashCode(composer.T);
                        j1.p1_2 textLocalMap = composer.l();
                        v1.r textMaterialized = v1.a_2.c(composer, companion);
                        composer.e0();
                        if (composer.S) {
                            composer.k(rowNodeFactory);
                        } else {
                            composer.o0();
                        }
                        j1.b_2.y(composer, textColumnPolicy, setPolicy);
                        j1.b_2.y(composer, textLocalMap, setLocalMap);
                        if (composer.S || !tk.k_2.b(composer.O(), textKeyHash)) {
                            mi.a_2.t(textKeyHash, composer, textKeyHash, setRowKeyHash);
                        }
                        j1.b_2.y(composer, textMaterialized, setModifier);
                        // Prefer the app-provided context, falling back to the platform one
                        Context context = (Context) composer.j(LocaleUtils.LocalContext);
                        if (context == null) {
                            composer.a0(1538176903);
                            context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
                        } else {
                            composer.a0(1538175477);
                        }
                        composer.p(false);
                        String displayTitle = track.getDisplayTitle(context);
                        j1.x2 typography = r5_2.a;
                        f3.p0_2 titleStyle = f3.p0_2.a(((q5_2) composer.j(typography)).m, 0L, 0L,
                                selected ? j3.l_2.G : null, null, 0L, null, 0L, null, null, 16777211);
                        long titleColor;
                        if (selected) {
                            composer.a0(1538185319);
                            titleColor = ((f1.s0_2) composer.j(f1.t0_2.a)).a;
                        } else {
                            composer.a0(1538186311);
                            titleColor = ((c2.s_2) composer.j(f1.v0_2.a)).a;
                        }
                        composer.p(false);
                        m5_2.b(displayTitle, null, titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                                0, 0, 131066);
                        String displaySubtitle = track.getDisplaySubtitle();
                        // The second line is drawn only when getDisplaySubtitle returns non-null;
                        // both branches open an a0 with adjacent constants, which the shared
                        // p(false) below closes.
                        if (displaySubtitle == null) {
                            composer.a0(439242274);
                        } else {
                            composer.a0(439242275);
                            f3.p0_2 subtitleStyle = f3.p0_2.a(((q5_2) composer.j(typography)).o, 0L, 0L,
                                    selected ? j3.l_2.G : null, null, 0L, null, 0L, null, null, 16777211);
                            long subtitleColor;
                            if (selected) {
                                composer.a0(440483433);
                                subtitleColor = ((f1.s0_2) composer.j(f1.t0_2.a)).a;
                            } else {
                                composer.a0(440484425);
                                subtitleColor = ((c2.s_2) composer.j(f1.v0_2.a)).a;
                            }
                            composer.p(false);
                            m5_2.b(displaySubtitle, null, subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                    subtitleStyle, composer, 0, 0, 131066);
                        }
                        // Closes, in order, the subtitle a0 bracket, the text column and the row,
                        // matching what was opened earlier in this iteration.
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                    }
                    composer.p(false);
                    v1.r addRowWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
                    f1.j3_2 addIndication = f1.i3_2.a(true, 0.0F, 6);
                    Object addSourceSlot = composer.O();
                    // Here one conditional picks either the stored interaction source or a new one
                    // when the slot holds the sentinel.
                    MutableInteractionSource addInteractionSource = (MutableInteractionSource) (addSourceSlot == empty ? v0.h_2.h(composer) : addSourceSlot);
                    // The add-row handler depends only on the view model and launcher; a
                    // PickLocalFileReference with argument 1 is built when either changes or the
                    // slot is empty.
                    boolean addInputsChanged = composer.h(viewModel) | composer.h(launcher);
                    Object addClick = composer.O();
                    if (addInputsChanged || addClick == empty) {
                        addClick = new PickLocalFileReference(viewModel, launcher, 1);
                        composer.l0(addClick);
                    }
                    v1.r addClickable = androidx.compose.foundation.a_2.c(addRowWidth, addInteractionSource, addIndication,
                            false, null, (sk.a_2) addClick, 28);
                    float padding = 16;
                    v1.r addRowModifier = androidx.compose.foundation.layout.a_2.k(addClickable, padding);
                    androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = d0.j.a;
                    d0.m1_2 addRowPolicy = d0.k1_2.a(startArrangement, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    j1.p1_2 rowLocalMap = composer.l();
                    v1.r addRowMaterialized = v1.a_2.c(composer, addRowModifier);
                    u2.i_2 rowNodeFactory = u2.j.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(rowNodeFactory);
                    } else {
                        composer.o0();
                    }
                    u2.h_2 setPolicy = u2.j.f;
                    j1.b_2.y(composer, addRowPolicy, setPolicy);
                    u2.h_2 setLocalMap = u2.j.e;
                    j1.b_2.y(composer, rowLocalMap, setLocalMap);
                    u2.h_2 setRowKeyHash = u2.j.g;
                    if (composer.S || !tk.k_2.b(composer.O(), rowKeyHash)) {
                        mi.a_2.t(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                    }
                    u2.h_2 setModifier = u2.j.d;
                    j1.b_2.y(composer, addRowMaterialized, setModifier);
                    f1.j2_2.b(gk.r.w(), null, null, 0L, composer, 48, 12);
                    float spacing = 8;
                    d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(companion, spacing));
                    // Both row labels are resource strings formatted through LocaleUtils with no
                    // arguments, not the per-track context used above.
                    String addLabel = LocaleUtils.getFormattedString(R.string.addSubtitle, new Object[0], composer);
                    j1.x2 typography = r5_2.a;
                    m5_2.b(addLabel, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((q5_2) composer.j(typography)).m,
                            composer, 0, 0, 131070);
                    composer.p(true);
                    v1.r searchRowWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
                    f1.j3_2 searchIndication = f1.i3_2.a(true, 0.0F, 6);
                    Object searchSourceSlot = composer.O();
                    MutableInteractionSource searchInteractionSource = (MutableInteractionSource) (searchSourceSlot == empty ? v0.h_2.h(composer)
                            : searchSourceSlot);
                    // The search handler depends only on the view model; a change there or an
                    // empty slot builds a new StateFlowCollector.
                    boolean searchInputsChanged = composer.h(viewModel);
                    Object searchClick = composer.O();
                    if (searchInputsChanged || searchClick == empty) {
                        searchClick = new StateFlowCollector(viewModel, 0);
                        composer.l0(searchClick);
                    }
                    v1.r searchRowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.c(
                            searchRowWidth, searchInteractionSource, searchIndication, false, null, (sk.a_2) searchClick,
                            28), padding);
                    d0.m1_2 searchRowPolicy = d0.k1_2.a(startArrangement, centerVertically, composer, 48);
                    int searchKeyHash = Long.hashCode(composer.T);
                    j1.p1_2 searchLocalMap = composer.l();
                    v1.r searchMaterialized = v1.a_2.c(composer, searchRowModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(rowNodeFactory);
                    } else {
                        composer.o0();
                    }
                    j1.b_2.y(composer, searchRowPolicy, setPolicy);
                    j1.b_2.y(composer, searchLocalMap, setLocalMap);
                    if (composer.S || !tk.k_2.b(composer.O(), searchKeyHash)) {
                        mi.a_2.t(searchKeyHash, composer, searchKeyHash, setRowKeyHash);
                    }
                    j1.b_2.y(composer, searchMaterialized, setModifier);
                    f1.j2_2.b(a.a_2.K(), null, null, 0L, composer, 48, 12);
                    d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.p(companion, spacing));
                    m5_2.b(LocaleUtils.getFormattedString(R.string.searchSubtitle, new Object[0], composer), null, 0L, 0L, 0L,
                            null, 0L, 0, false, 0, 0, null, ((q5_2) composer.j(typography)).m, composer, 0, 0, 131070);
                    // The first p(true) closes the search row and the second closes the outer
                    // column opened before the track loop.
                    composer.p(true);
                    composer.p(true);
                    return fk.c0_2.a;
                }
        }
    }

    /**
     * Arguments come in the order model, onSelect, selectedValue, dismissState, kind, unlike the
     * field order. A value of the wrong type for its kind is only caught by the casts in invoke,
     * as a ClassCastException.
     */
    public TrackMenuContent(Object model, Object onSelect, Object selectedValue, Object dismissState, int kind) {
        this.kind = kind;
        this.model = model;
        this.onSelect = onSelect;
        this.selectedValue = selectedValue;
        this.dismissState = dismissState;
    }
}
