/*
 * Renders one player-screen composable per instance, chosen by caseId each time invoke receives a
 * composer and an int. Most cases call a composable from SourceInfo, DanmuScreens or
 * PlayerComposables with the view model and j1.b_2.B(1). Cases 2, 4, 15 and 24 first test the int
 * through composer.R and then build their content inline. Case 2 sizes a panel from the window and
 * hosts the navigation graph that searchGraph registers. Case 24 draws a label beside a Pro badge,
 * and SubtitleTimingContent uses it as a menu item's text. Cached lambdas and actions are read
 * with composer.O() and replaced through composer.l0 only when a change check or the j1.n_2.a
 * value calls for it.
 */
package app.player.ui2;

import com.ixvivan.hills.R;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import app.player.PlayerViewModel;
import app.ui.LocaleUtils;

public final class SettingsPanelContent implements sk.n_2 {
    public final int caseId;
    public final PlayerViewModel viewModel;

    public SettingsPanelContent(PlayerViewModel playerViewModel, int i, int i2) {
        this.caseId = i2;
        this.viewModel = playerViewModel;
    }

    public SettingsPanelContent(PlayerViewModel playerViewModel, int i) {
        this.caseId = i;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case casts obj to the composer and unboxes obj2. Only cases 2, 4, 15 and 24 use
        // the unboxed int.
        switch (this.caseId) {
            case 0:
                j1.s_2 composer = (j1.s_2) obj;
                ((Number) obj2).intValue();
                SourceInfo.SourceHeader(this.viewModel, composer, j1.b_2.B(1));
                return fk.c0_2.a;
            case 1:
                j1.s_2 composer2 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                SourceInfo.SourceDetails(this.viewModel, composer2, j1.b_2.B(1));
                return fk.c0_2.a;
            case 2:
                j1.s_2 composer3 = (j1.s_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                // The low bit and a flag are passed to R. For an int of 2 the flag is false; for
                // 0, 1 or 3 it is true. When R returns false, only composer3.U() runs and nothing
                // inside the branch is built.
                if (composer3.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    s3.c_2 density = (s3.c_2) composer3.j(v2.j1_2.h);
                    v2.u1_2 windowInfo = (v2.u1_2) composer3.j(v2.j1_2.t);
                    // The upper and lower 32 bits of the window value are converted by R, and the
                    // smaller of the two results is kept in dpB.
                    s3.f_2 dpB = new s3.f_2(density.R((int) (windowInfo.a() >> 32)));
                    s3.f_2 dpB2 = new s3.f_2(density.R((int) (windowInfo.a() & 4294967295L)));
                    // A positive compareTo means dpB is the larger value, so the swap keeps the
                    // smaller one. For example, results of 411 and 914 leave 411 in dpB.
                    if (dpB.compareTo(dpB2) > 0) {
                        dpB = dpB2;
                    }
                    // Larger panel on windows of at least 600dp
                    boolean z = Float.compare(dpB.a, 600) >= 0;
                    // The two numbers passed to d_2.o follow z: 576 and 432 when it is true, 480
                    // and 360 otherwise. A smaller side of 411 gives 480 and 360; a smaller side
                    // of 800 gives 576 and 432. The result is chained with d_2.c, passed through
                    // u3.a_2.b with the shape from f1.o3.a, and given colour H from the f1.t0_2.a
                    // scheme with c2.i0_2.a.
                    v1.r modifierB = androidx.compose.foundation.a_2.b(u3.a_2.b(androidx.compose.foundation.layout.d_2.o(v1.o_2.C, 0.0f, 0.0f, z ? 576 : 480, z ? 432 : 360, 3).d(androidx.compose.foundation.layout.d_2.c), ((f1.n3_2) composer3.j(f1.o3.a)).c), ((f1.s0_2) composer3.j(f1.t0_2.a)).H, c2.i0_2.a);
                    s2.r0_2 measurePolicyD = d0.p_2.d(v1.c_2.C, false);
                    // This hash of composer3.T is compared further down with the stored value, so
                    // the block under setBlock runs again only when they differ.
                    int iHashCode = Long.hashCode(composer3.T);
                    j1.p1_2 compositionLocalMapL = composer3.l();
                    v1.r modifierC = v1.a_2.c(composer3, modifierB);
                    u2.k_2.B.getClass();
                    u2.i_2 composeUiNode = u2.j.b;
                    // The same sequence appears in case 24 and in SubtitleTimingContent: e0, then
                    // k(node) when S is set or o0 otherwise, then the measure policy, the locals
                    // map, the hash-gated block and the modifier. composer3.p(true) after the
                    // content closes it.
                    composer3.e0();
                    if (composer3.S) {
                        composer3.k(composeUiNode);
                    } else {
                        composer3.o0();
                    }
                    j1.b_2.y(composer3, measurePolicyD, u2.j.f);
                    j1.b_2.y(composer3, compositionLocalMapL, u2.j.e);
                    u2.h_2 setBlock = u2.j.g;
                    // The block runs when S is set, or when the value read by O() is not equal to
                    // the current hash.
                    if (composer3.S || !tk.k_2.b(composer3.O(), Integer.valueOf(iHashCode))) {
                        mi.a_2.t(iHashCode, composer3, iHashCode, setBlock);
                    }
                    j1.b_2.y(composer3, modifierC, u2.j.d);
                    // The navigator array is empty, and composer3.real is passed as the composer.
                    NavHostController navController = androidx.navigation.compose.NavHostControllerKt.rememberNavController(new androidx.navigation.Navigator[0], composer3.real, 0);
                    boolean zH = composer3.h(navController);
                    PlayerViewModel playerViewModel = this.viewModel;
                    // The non-short-circuit | makes composer3.h run for both navController and the
                    // view model on every pass, even when the first check is already true.
                    boolean zH1 = zH | composer3.h(playerViewModel);
                    Object objO = composer3.O();
                    // The graph lambda is rebuilt and stored when either check reports true, or
                    // when O() returns j1.n_2.a. Otherwise the stored lambda is reused.
                    if (zH1 || objO == j1.n_2.a) {
                        // The lambda captures navController and the view model, so searchGraph's
                        // routes share this controller.
                        objO = (sk.k_2) graph -> searchGraph((NavGraphBuilder) graph, navController, playerViewModel);
                        composer3.l0(objO);
                    }
                    // The start route "searchAnime" has to be one of the route names that
                    // searchGraph registers.
                    al.f0_2.a(navController, "searchAnime", null, null, null, null, null, null, (sk.k_2) objO, composer3, 48, 1020);
                    // This closes the node opened by e0 above, after the navigation host has been
                    // emitted inside it.
                    composer3.p(true);
                } else {
                    composer3.U();
                }
                return fk.c0_2.a;
            case 3:
                j1.s_2 composer4 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                DanmuScreens.settingsHost(this.viewModel, composer4, j1.b_2.B(1));
                return fk.c0_2.a;
            case 4:
                j1.s_2 composer5 = (j1.s_2) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if (composer5.R(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // PlayerActions kind 2 is rebuilt only when h reports that the view model
                    // changed, or when the slot holds j1.n_2.a.
                    boolean zH2 = composer5.h(this.viewModel);
                    PlayerViewModel playerViewModel2 = this.viewModel;
                    Object objO2 = composer5.O();
                    if (zH2 || objO2 == j1.n_2.a) {
                        objO2 = new PlayerActions(playerViewModel2, 2);
                        composer5.l0(objO2);
                    }
                    // The cached action is the first argument, and SourceInfo.buttonLabel is the
                    // content passed to f1.h3_2.g.
                    f1.h3_2.g((sk.a_2) objO2, null, false, null, null, SourceInfo.buttonLabel, composer5, 1572864, 62);
                } else {
                    composer5.U();
                }
                return fk.c0_2.a;
            case 5:
                j1.s_2 composer6 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                SourceInfo.SourceOptions(this.viewModel, composer6, j1.b_2.B(1));
                return fk.c0_2.a;
            case 6:
                j1.s_2 composer7 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                SourceInfo.SourceSummary(this.viewModel, composer7, j1.b_2.B(1));
                return fk.c0_2.a;
            case 7:
                j1.s_2 composer8 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                PlayerComposables.speedUpIndicator(this.viewModel, composer8, j1.b_2.B(1));
                return fk.c0_2.a;
            case 8:
                j1.s_2 composer9 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                PlayerComposables.PlaybackSpeedList(this.viewModel, composer9, j1.b_2.B(1));
                return fk.c0_2.a;
            case 9:
                j1.s_2 composer10 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                PlayerComposables.ItemCounter(this.viewModel, composer10, j1.b_2.B(1));
                return fk.c0_2.a;
            case 10:
                j1.s_2 composer11 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                PlayerComposables.VolumeSlider(this.viewModel, composer11, j1.b_2.B(1));
                return fk.c0_2.a;
            case 11:
                j1.s_2 composer12 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                PlayerComposables.BrightnessControl(this.viewModel, composer12, j1.b_2.B(1));
                return fk.c0_2.a;
            case 12:
                j1.s_2 composer13 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                PlayerComposables.drawStatsHeader(this.viewModel, composer13, j1.b_2.B(1));
                return fk.c0_2.a;
            case 13:
                j1.s_2 composer14 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                PlayerComposables.TimeSkipMenu(this.viewModel, composer14, j1.b_2.B(1));
                return fk.c0_2.a;
            case 14:
                j1.s_2 composer15 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                PlayerComposables.ScreenContent(this.viewModel, composer15, j1.b_2.B(1));
                return fk.c0_2.a;
            case 15:
                j1.s_2 composer16 = (j1.s_2) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if (composer16.R(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    // The label is switchToExoPlayer when isRemotePlayer() returns true, and
                    // switchToMpv otherwise.
                    f1.m5_2.b(LocaleUtils.getFormattedString(this.viewModel.isRemotePlayer() ? R.string.switchToExoPlayer : R.string.switchToMpv, new Object[0], composer16), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                } else {
                    composer16.U();
                }
                return fk.c0_2.a;
            case 16:
                j1.s_2 composer17 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                PlayerComposables.AnimatedOverlay(this.viewModel, composer17, j1.b_2.B(1));
                return fk.c0_2.a;
            case 17:
                j1.s_2 composer18 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                PlayerComposables.showItemState(this.viewModel, composer18, j1.b_2.B(1));
                return fk.c0_2.a;
            case 18:
                j1.s_2 composer19 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                PlayerComposables.showItemState(this.viewModel, composer19, j1.b_2.B(1));
                return fk.c0_2.a;
            case 19:
                j1.s_2 composer20 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                // Cases 19 and 20 pass j1.b_2.B(9) instead of the B(1) that the other delegating
                // cases use.
                int iB = j1.b_2.B(9);
                PlayerComposables.drawServerRoutingList(this.viewModel, composer20, iB);
                return fk.c0_2.a;
            case 20:
                j1.s_2 composer21 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                int iB2 = j1.b_2.B(9);
                PlayerComposables.drawServerRoutingList(this.viewModel, composer21, iB2);
                return fk.c0_2.a;
            case 21:
                j1.s_2 composer22 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                PlayerComposables.drawRoutingButton(this.viewModel, composer22, j1.b_2.B(1));
                return fk.c0_2.a;
            case 22:
                j1.s_2 composer23 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                PlayerComposables.SourceList(this.viewModel, composer23, j1.b_2.B(1));
                return fk.c0_2.a;
            case 23:
                j1.s_2 composer24 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                PlayerComposables.speedPanel(this.viewModel, composer24, j1.b_2.B(1));
                return fk.c0_2.a;
            case 24:
                j1.s_2 composer25 = (j1.s_2) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                if (composer25.R(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    // The measure policy comes from d0.j.a and v1.c_2.L. The node uses the plain
                    // companion modifier instead of the sized one from case 2.
                    d0.m1_2 rowMeasurePolicy = d0.k1_2.a(d0.j.a, v1.c_2.L, composer25, 0);
                    int iHashCode2 = Long.hashCode(composer25.T);
                    j1.p1_2 compositionLocalMapL2 = composer25.l();
                    v1.o_2 companion = v1.o_2.C;
                    v1.r modifierC2 = v1.a_2.c(composer25, companion);
                    u2.k_2.B.getClass();
                    u2.i_2 composeUiNode2 = u2.j.b;
                    composer25.e0();
                    if (composer25.S) {
                        composer25.k(composeUiNode2);
                    } else {
                        composer25.o0();
                    }
                    j1.b_2.y(composer25, rowMeasurePolicy, u2.j.f);
                    j1.b_2.y(composer25, compositionLocalMapL2, u2.j.e);
                    u2.h_2 setBlock2 = u2.j.g;
                    if (composer25.S || !tk.k_2.b(composer25.O(), Integer.valueOf(iHashCode2))) {
                        mi.a_2.t(iHashCode2, composer25, iHashCode2, setBlock2);
                    }
                    j1.b_2.y(composer25, modifierC2, u2.j.d);
                    // The secondarySub text comes first in the row, followed by the companion
                    // element with the value 8, and then the badge.
                    f1.m5_2.b(LocaleUtils.getFormattedString(R.string.secondarySub, new Object[0], composer25), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                    d0.d_2.d(composer25, androidx.compose.foundation.layout.d_2.p(companion, 8));
                    f3.p0_2 textStyle = ((f1.q5_2) composer25.j(f1.r5_2.a)).o;
                    j1.x2 localColorScheme = f1.t0_2.a;
                    // Style o from f1.r5_2.a is copied through f3.p0_2.a with only the colour
                    // argument changed, to field b of the colour scheme. The final argument is the
                    // mask of parameters left at their defaults.
                    f3.p0_2 proTextStyle = f3.p0_2.a(textStyle, ((f1.s0_2) composer25.j(localColorScheme)).b, 0L, null, null, 0L, null, 0L, null, null, 16777214);
                    v1.r clippedModifier = u3.a_2.b(companion, k0.e_2.a(100));
                    // Field a of the same scheme becomes the badge's background colour after the
                    // alpha chosen below is applied.
                    long primaryColor = ((f1.s0_2) composer25.j(localColorScheme)).a;
                    PlayerViewModel playerViewModel3 = this.viewModel;
                    // The "Pro" badge is dimmed unless the player is the pro version
                    f1.m5_2.b("Pro", v0.c_2.a(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(clippedModifier, c2.s_2.b(primaryColor, playerViewModel3.getPlayerConfig().isPro() ? 1.0f : 0.5f), c2.i0_2.a), 6, 2), playerViewModel3.getPlayerConfig().isPro() ? 1.0f : 0.5f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, proTextStyle, composer25, 6, 0, 131068);
                    // Closes the row node after both texts.
                    composer25.p(true);
                } else {
                    composer25.U();
                }
                return fk.c0_2.a;
            // Any caseId outside 0 to 24, including a negative one, renders FitScreenButton.
            default:
                j1.s_2 composer26 = (j1.s_2) obj;
                ((Number) obj2).intValue();
                PlayerComposables.FitScreenButton(this.viewModel, composer26, j1.b_2.B(1));
                return fk.c0_2.a;
        }
    }

    /**
     * The danmaku search's navigation graph (kind 2's NavHost builder, which the first commit builds as
     * app.ui.actions.ActionLambda kind 18): the "searchAnime" and "animeDetails" routes.
     */
    private static Object searchGraph(NavGraphBuilder builder, NavHostController navController, PlayerViewModel viewModel) {
        // Both routes use NavigationRouteLambda with the same controller and view model, kind 0
        // for searchAnime and kind 1 for animeDetails. Moving between them therefore goes through
        // the controller that case 2 created.
        vg.a2_2.m(builder, "searchAnime", new r1.c_2(-1619630268, new NavigationRouteLambda(navController, viewModel, 0), true));
        vg.a2_2.m(builder, "animeDetails", new r1.c_2(508379963, new NavigationRouteLambda(navController, viewModel, 1), true));
        return fk.c0_2.a;
    }
}
