/*
 * Builds two kinds of player-menu content from a view model and two states, chosen by caseId. Case
 * 0 is the body of an AnimatedVisibility: a column with two IntroSkipComposables.LocationRow
 * entries. Each entry shows a label, the state's value formatted by MediaUtils.formatTime, a
 * setter for the state, the range 0 to 600 and a PlayerActionHandler. Any other caseId is the body
 * of a DropdownMenu. There, startTimeState holds a Boolean that decides which of two items is
 * highlighted. MenuStateAction objects change that state, and the second item's text is
 * SettingsPanelContent case 24. Objects kept between calls are read with composer.O() and stored
 * with composer.l0.
 */
package app.player.ui2;

import com.ixvivan.hills.R;

import app.player.MediaUtils;
import app.player.PlayerViewModel;
import app.ui.LocaleUtils;
import app.ui.StateSetter;

public final class SubtitleTimingContent implements sk.o_2 {
    public final int caseId;
    public final PlayerViewModel viewModel;
    public final j1.a1 startTimeState;
    public final j1.a1 endTimeState;

    public SubtitleTimingContent(PlayerViewModel playerViewModel, j1.a1 mutableState, j1.a1 mutableState2, int i) {
        this.caseId = i;
        this.viewModel = playerViewModel;
        this.startTimeState = mutableState;
        this.endTimeState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0: {
                j1.s_2 composer;
                androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                j1.s_2 composer2 = (j1.s_2) obj2;
                ((Number) obj3).intValue();
                tk.k_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
                d0.y_2 columnMeasurePolicy = d0.x_2.a(d0.j.c, v1.c_2.O, composer2, 0);
                int iHashCode = Long.hashCode(composer2.T);
                j1.p1_2 compositionLocalMapL = composer2.l();
                v1.r modifierC = v1.a_2.c(composer2, v1.o_2.C);
                u2.k_2.B.getClass();
                u2.i_2 composeUiNode = u2.j.b;
                composer2.e0();
                if (composer2.S) {
                    composer2.k(composeUiNode);
                } else {
                    composer2.o0();
                }
                j1.b_2.y(composer2, columnMeasurePolicy, u2.j.f);
                j1.b_2.y(composer2, compositionLocalMapL, u2.j.e);
                u2.h_2 setBlock = u2.j.g;
                if (composer2.S || !tk.k_2.b(composer2.O(), Integer.valueOf(iHashCode))) {
                    mi.a_2.t(iHashCode, composer2, iHashCode, setBlock);
                }
                j1.b_2.y(composer2, modifierC, u2.j.d);
                String formattedString = LocaleUtils.getFormattedString(R.string.introStartTime, new Object[0], composer2);
                // The same int is passed as both arguments to formatTime, and the slider position
                // below is that int widened to a float.
                String strFormatTime = MediaUtils.formatTime(((Number) this.startTimeState.getValue()).intValue(), ((Number) this.startTimeState.getValue()).intValue());
                float intValue = ((Number) this.startTimeState.getValue()).intValue();
                Object objO = composer2.O();
                Object obj4 = j1.n_2.a;
                // The StateSetter is created only when the slot holds j1.n_2.a. It has no change
                // check, so the first instance is reused for as long as the slot keeps it.
                if (objO == obj4) {
                    composer = composer2;
                    objO = new StateSetter(this.startTimeState, 7);
                    composer.l0(objO);
                } else {
                    composer = composer2;
                }
                j1.s_2 composer3 = composer;
                sk.k_2 function1 = (sk.k_2) objO;
                // A new 0 to 600 range is built on every pass and passed to LocationRow together
                // with 599.
                zk.a_2 closedFloatRange = new zk.a_2(0.0f, 600.0f);
                PlayerViewModel playerViewModel = this.viewModel;
                boolean zF = composer3.h(playerViewModel);
                Object objO2 = composer3.O();
                // The action handler is rebuilt when h reports that the view model changed, as
                // well as when the slot is empty. PlayerActionHandler kind 3 serves the start row
                // and kind 4 serves the end row.
                if (zF || objO2 == obj4) {
                    objO2 = new PlayerActionHandler(3, playerViewModel, this.startTimeState);
                    composer3.l0(objO2);
                }
                // The constant 199680 is passed unchanged in both LocationRow calls.
                IntroSkipComposables.LocationRow(formattedString, strFormatTime, intValue, function1, closedFloatRange, 599, (sk.a_2) objO2, composer3, 199680);
                String formattedString2 = LocaleUtils.getFormattedString(R.string.introEndTime, new Object[0], composer3);
                String strFormatTime2 = MediaUtils.formatTime(((Number) this.endTimeState.getValue()).intValue(), ((Number) this.endTimeState.getValue()).intValue());
                float intValue2 = ((Number) this.endTimeState.getValue()).intValue();
                Object objO3 = composer3.O();
                if (objO3 == obj4) {
                    objO3 = new StateSetter(this.endTimeState, 8);
                    composer3.l0(objO3);
                }
                sk.k_2 function12 = (sk.k_2) objO3;
                zk.a_2 closedFloatRange2 = new zk.a_2(0.0f, 600.0f);
                boolean zF2 = composer3.h(playerViewModel);
                Object objO4 = composer3.O();
                if (zF2 || objO4 == obj4) {
                    objO4 = new PlayerActionHandler(4, playerViewModel, this.endTimeState);
                    composer3.l0(objO4);
                }
                IntroSkipComposables.LocationRow(formattedString2, strFormatTime2, intValue2, function12, closedFloatRange2, 599, (sk.a_2) objO4, composer3, 199680);
                // Closes the column node opened by e0 above, after both rows.
                composer3.p(true);
                return fk.c0_2.a;
            }
            default: {
                androidx.compose.foundation.layout.ColumnScope dropdownMenuScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                j1.s_2 composer = (j1.s_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                tk.k_2.f(dropdownMenuScope, "$this$DropdownMenu");
                // This mask is 0x11, where the other guards use 3. For example, an int of 16 gives
                // 16 & 0x11 = 16, so the flag is false; an int of 17 gives 17, so it is true.
                if (composer.R(iIntValue & 1, (iIntValue & 0x11) != 16)) {
                    r1.c_2 firstItemText = SourceInfo.menuItemLabel;
                    Object objO = composer.O();
                    j1.a1 firstState = this.startTimeState;
                    j1.a1 secondState = this.endTimeState;
                    j1.v0_2 empty = j1.n_2.a;
                    // Both MenuStateAction objects receive the two states and are created only
                    // when the slot holds j1.n_2.a: kind 1 for the first item and kind 2 for the
                    // second.
                    if (objO == empty) {
                        objO = new MenuStateAction(firstState, secondState, 1);
                        composer.l0(objO);
                    }
                    sk.a_2 onFirstItemClick = (sk.a_2) objO;
                    // In this branch startTimeState holds a Boolean. The first item is highlighted
                    // when it is true, and the second when it is false, so exactly one of the two
                    // has the H background.
                    boolean firstSelected = (Boolean) firstState.getValue();
                    c2.h0_2 rectangleShape = c2.i0_2.a;
                    v1.o_2 companion = v1.o_2.C;
                    // The item matching the current state gets a highlighted background
                    v1.r firstItemModifier;
                    if (firstSelected) {
                        // Each branch opens with its own a0 key and closes with p(false). The
                        // highlighted branch reads the colour scheme between the two calls, while
                        // the plain branch closes straight away.
                        composer.a0(297500559);
                        firstItemModifier = androidx.compose.foundation.a_2.b(companion, ((f1.s0_2) composer.j(f1.t0_2.a)).H, rectangleShape);
                        composer.p(false);
                    } else {
                        composer.a0(297645453);
                        composer.p(false);
                        firstItemModifier = companion;
                    }
                    f1.q.b(firstItemText, onFirstItemClick, firstItemModifier, false, null, null, composer, 54, 504);
                    PlayerViewModel playerViewModel = this.viewModel;
                    // isPro is passed as the fourth argument to the second f1.q.b call, where the
                    // first item passes false.
                    boolean pro = playerViewModel.getPlayerConfig().isPro();
                    v1.r secondItemModifier;
                    if (!(Boolean) firstState.getValue()) {
                        composer.a0(299204815);
                        secondItemModifier = androidx.compose.foundation.a_2.b(companion, ((f1.s0_2) composer.j(f1.t0_2.a)).H, rectangleShape);
                        composer.p(false);
                    } else {
                        composer.a0(299349709);
                        composer.p(false);
                        secondItemModifier = companion;
                    }
                    // SettingsPanelContent case 24 draws the secondarySub label with its Pro badge
                    // as this item's text.
                    r1.c_2 secondItemText = r1.d_2.e(1077209886, new SettingsPanelContent(playerViewModel, 24), composer);
                    Object objO2 = composer.O();
                    if (objO2 == empty) {
                        objO2 = new MenuStateAction(firstState, secondState, 2);
                        composer.l0(objO2);
                    }
                    f1.q.b(secondItemText, (sk.a_2) objO2, secondItemModifier, pro, null, null, composer, 54, 472);
                } else {
                    composer.U();
                }
                return fk.c0_2.a;
            }
        }
    }
}
