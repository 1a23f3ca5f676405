/*
 * Draws one of three settings entries into a lazy list, chosen by section: 0 for playback bitrate,
 * 1 for server routing, and any other value for the version entry with its source list. Each entry
 * runs the same steps: a 16-unit spacer, a row with a localized title, a weighted spacer, and a
 * call to f1.h3_2.g given onClick and the section's label. Then come an 8-unit spacer, the
 * section's own content drawn from the PlayerViewModel, and a closing 16-unit spacer. Only the
 * title string, the label and the content call differ between sections.
 */
package app.player.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.player.PlayerViewModel;
import app.ui.LocaleUtils;

import com.ixvivan.hills.R;

import f1.m5_2;
import f1.q5_2;
import f1.r5_2;

public final class SettingsItemContent implements sk.o_2 {
    /**
     * 0 and 1 have their own branch. Every other value, for example 2 or -1, draws the version
     * entry.
     */
    public final int section;
    public final PlayerViewModel store;
    /**
     * The same action is passed whichever section is drawn, and the section itself is never passed
     * to it.
     */
    public final sk.a_2 onClick;

    public SettingsItemContent(PlayerViewModel store, sk.a_2 onClick, int section) {
        this.section = section;
        this.store = store;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        kotlin.Unit unit = fk.c0_2.a;
        int currentSection = this.section;
        // Gap at the top and bottom of every entry. The gap between the row and the content is a
        // fixed 8.
        float spacing = 16;
        sk.a_2 onClick = this.onClick;
        PlayerViewModel playerViewModel = this.store;
        switch (currentSection) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                j1.s_2 composer = (j1.s_2) composerArg;
                int changed = (Integer) changedArg;
                tk.k_2.f(lazyItemScope, "$this$item");
                // The body runs only when R returns true for bit 1 of changed and for (changed &
                // 17) != 16. For example, changed = 16 gives 16 & 17 = 16, so the second value is
                // false, while changed = 0 gives 0 and true.
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    v1.o_2 modifierCompanion = v1.o_2.C;
                    d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifierCompanion, spacing));
                    d0.m1_2 rowMeasurePolicy = d0.k1_2.a(d0.j.a, v1.c_2.L, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    j1.p1_2 localMap = composer.l();
                    v1.r materialized = v1.a_2.c(composer, modifierCompanion);
                    u2.k_2.B.getClass();
                    u2.i_2 constructor = u2.j.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    j1.b_2.y(composer, rowMeasurePolicy, u2.j.f);
                    j1.b_2.y(composer, localMap, u2.j.e);
                    u2.h_2 setBlock = u2.j.g;
                    if (composer.S || !tk.k_2.b(composer.O(), Integer.valueOf(hashCode))) {
                        mi.a_2.t(hashCode, composer, hashCode, setBlock);
                    }
                    j1.b_2.y(composer, materialized, u2.j.d);
                    // The title is read through LocaleUtils.getFormattedString with an empty
                    // argument array, then drawn in a copy of a theme text style.
                    m5_2.b(LocaleUtils.getFormattedString(R.string.playbackBitrate, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, f3.p0_2.a(((q5_2) composer.j(r5_2.a)).e, 0L, 0L, null, null, 0L, new c2.l0_2(8.0F, 3), 0L, null, null, 16769023), composer, 0, 0, 131070);
                    if (1.0f <= 0.0d) {
                        e0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A weight-1 spacer fills the row's free width, which pushes the label call
                    // that follows to the far end of the row.
                    d0.d_2.d(composer, new LayoutWeightElement(1.0F, true));
                    r1.c_2 composableContent = SettingsLabels.BitrateLabel;
                    // BitrateLabel goes to the same call, with the same onClick and flags, as the
                    // labels of the other two sections.
                    f1.h3_2.g(onClick, null, false, null, null, composableContent, composer, 1572864, 62);
                    composer.p(true);
                    d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifierCompanion, 8));
                    // The bitrate selector content is drawn from the view model after the 8-unit
                    // gap.
                    SettingsLabels.BitrateSelector(playerViewModel, composer, 0);
                    d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifierCompanion, spacing));
                } else {
                    // When the flag test fails, U() is called in place of the whole entry, spacers
                    // included.
                    composer.U();
                }
                return unit;
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                j1.s_2 composer2 = (j1.s_2) composerArg;
                int changed2 = (Integer) changedArg;
                tk.k_2.f(lazyItemScope2, "$this$item");
                // Same flag test as section 0. For example, changed = 17 gives 17 & 17 = 17, which
                // differs from 16, so the second value is true.
                if (composer2.R(changed2 & 1, (changed2 & 17) != 16)) {
                    v1.o_2 modifierCompanion2 = v1.o_2.C;
                    d0.d_2.d(composer2, androidx.compose.foundation.layout.d_2.e(modifierCompanion2, spacing));
                    d0.m1_2 rowMeasurePolicy2 = d0.k1_2.a(d0.j.a, v1.c_2.L, composer2, 0);
                    int hashCode2 = Long.hashCode(composer2.T);
                    j1.p1_2 localMap2 = composer2.l();
                    v1.r materialized2 = v1.a_2.c(composer2, modifierCompanion2);
                    u2.k_2.B.getClass();
                    u2.i_2 constructor2 = u2.j.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(constructor2);
                    } else {
                        composer2.o0();
                    }
                    j1.b_2.y(composer2, rowMeasurePolicy2, u2.j.f);
                    j1.b_2.y(composer2, localMap2, u2.j.e);
                    u2.h_2 setBlock2 = u2.j.g;
                    if (composer2.S || !tk.k_2.b(composer2.O(), Integer.valueOf(hashCode2))) {
                        mi.a_2.t(hashCode2, composer2, hashCode2, setBlock2);
                    }
                    j1.b_2.y(composer2, materialized2, u2.j.d);
                    m5_2.b(LocaleUtils.getFormattedString(R.string.serverRouting, new Object[0], composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, f3.p0_2.a(((q5_2) composer2.j(r5_2.a)).e, 0L, 0L, null, null, 0L, new c2.l0_2(8.0F, 3), 0L, null, null, 16769023), composer2, 0, 0, 131070);
                    if (1.0f <= 0.0d) {
                        e0.a_2.a("invalid weight; must be greater than zero");
                    }
                    d0.d_2.d(composer2, new LayoutWeightElement(1.0F, true));
                    r1.c_2 composableContent2 = SettingsLabels.ServerRoutingLabel;
                    // ServerRoutingLabel is passed with the same onClick the other sections use.
                    f1.h3_2.g(onClick, null, false, null, null, composableContent2, composer2, 1572864, 62);
                    composer2.p(true);
                    d0.d_2.d(composer2, androidx.compose.foundation.layout.d_2.e(modifierCompanion2, 8));
                    // Unlike the other two content calls, this one gets 8 as its last argument
                    // instead of 0.
                    PlayerComposables.drawServerRoutingList(playerViewModel, composer2, 8);
                    d0.d_2.d(composer2, androidx.compose.foundation.layout.d_2.e(modifierCompanion2, spacing));
                } else {
                    composer2.U();
                }
                return unit;
            // Reached for every section other than 0 and 1, so a new section needs its own case
            // above this default.
            default:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope3 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                j1.s_2 composer3 = (j1.s_2) composerArg;
                int changed3 = (Integer) changedArg;
                tk.k_2.f(lazyItemScope3, "$this$item");
                if (composer3.R(changed3 & 1, (changed3 & 17) != 16)) {
                    v1.o_2 modifierCompanion3 = v1.o_2.C;
                    // Each branch starts and ends with a 16-unit spacer, so two entries in a row
                    // are 32 apart: 16 below one plus 16 above the next.
                    d0.d_2.d(composer3, androidx.compose.foundation.layout.d_2.e(modifierCompanion3, spacing));
                    d0.m1_2 rowMeasurePolicy3 = d0.k1_2.a(d0.j.a, v1.c_2.L, composer3, 0);
                    int hashCode3 = Long.hashCode(composer3.T);
                    j1.p1_2 localMap3 = composer3.l();
                    v1.r materialized3 = v1.a_2.c(composer3, modifierCompanion3);
                    u2.k_2.B.getClass();
                    u2.i_2 constructor3 = u2.j.b;
                    composer3.e0();
                    if (composer3.S) {
                        composer3.k(constructor3);
                    } else {
                        composer3.o0();
                    }
                    j1.b_2.y(composer3, rowMeasurePolicy3, u2.j.f);
                    j1.b_2.y(composer3, localMap3, u2.j.e);
                    u2.h_2 setBlock3 = u2.j.g;
                    if (composer3.S || !tk.k_2.b(composer3.O(), Integer.valueOf(hashCode3))) {
                        mi.a_2.t(hashCode3, composer3, hashCode3, setBlock3);
                    }
                    j1.b_2.y(composer3, materialized3, u2.j.d);
                    m5_2.b(LocaleUtils.getFormattedString(R.string.version, new Object[0], composer3), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, f3.p0_2.a(((q5_2) composer3.j(r5_2.a)).e, 0L, 0L, null, null, 0L, new c2.l0_2(8.0F, 3), 0L, null, null, 16769023), composer3, 0, 0, 131070);
                    if (1.0f <= 0.0d) {
                        e0.a_2.a("invalid weight; must be greater than zero");
                    }
                    d0.d_2.d(composer3, new LayoutWeightElement(1.0F, true));
                    r1.c_2 composableContent3 = SettingsLabels.VersionLabel;
                    f1.h3_2.g(onClick, null, false, null, null, composableContent3, composer3, 1572864, 62);
                    composer3.p(true);
                    d0.d_2.d(composer3, androidx.compose.foundation.layout.d_2.e(modifierCompanion3, 8));
                    // The source list for the version entry is drawn from the same view model as
                    // the other sections' content.
                    PlayerComposables.SourceList(playerViewModel, composer3, 0);
                    d0.d_2.d(composer3, androidx.compose.foundation.layout.d_2.e(modifierCompanion3, spacing));
                } else {
                    composer3.U();
                }
                return unit;
        }
    }
}
