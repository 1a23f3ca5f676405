/*
 * Supplies the bodies of the AnimatedVisibility blocks on the player screen as one Function3, so a
 * single class serves twelve call sites. The constructor fixes caseIndex and the PlayerViewModel.
 * Each invoke receives the visibility scope, the composer and an integer, and passes the scope
 * with its parameter name to Intrinsics.f. It then hands the view model and composer to one
 * composable in PlayerComposables or SourceInfo and returns Unit. No branch reads the scope again
 * or forwards the incoming integer.
 */
package app.player.ui2;

import app.player.PlayerViewModel;

import kotlin.Unit;

import sk.Function3;

import tk.Intrinsics;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.ui.Modifier;

// Content lambdas shown inside AnimatedVisibility on the player screen; caseIndex selects the content.
public final class AnimatedVisibilityContent implements Function3 {
    /**
     * Picks the branch in invoke: 0 to 10 each map to one composable, and every other value,
     * negative ones included, draws the progress section.
     */
    public final /* synthetic */ int caseIndex;
    /**
     * Handed unchanged to whichever composable the branch calls; this class never reads the view
     * model's state itself.
     */
    public final /* synthetic */ PlayerViewModel viewModel;
    /**
     * p1 must be an AnimatedVisibilityScope, p2 a j1.s_2 and p3 a Number. A wrong type fails with
     * ClassCastException before anything is drawn, and a null p3 fails with NullPointerException
     * at intValue.
     */
    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        switch (caseIndex) {
            case 0: {
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) p1;
                j1.s_2 composer = (j1.s_2) p2;
                // $changed is read but never passed on. The composables get fixed values instead
                // (0, or 6 in the two modifier branches), so the caller's flags never reach them.
                int $changed = ((Number) p3).intValue();
                Intrinsics.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                Modifier.Companion companion = Modifier.Companion;
                // Only this branch and the default pass a modifier, built from Modifier.Companion
                // through d_2.c with 1.0f. They also pass the int 6 first, where the other
                // branches pass 0 last.
                PlayerComposables.drawControlRow(6, viewModel, composer, androidx.compose.foundation.layout.d_2.c(companion, 1.0f));
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) p1;
                j1.s_2 composer = (j1.s_2) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                PlayerComposables.speedPanel(viewModel, composer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) p1;
                j1.s_2 composer = (j1.s_2) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                PlayerComposables.BrightnessControl(viewModel, composer, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) p1;
                j1.s_2 composer = (j1.s_2) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                PlayerComposables.VolumeSlider(viewModel, composer, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) p1;
                j1.s_2 composer = (j1.s_2) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                PlayerComposables.speedUpIndicator(viewModel, composer, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) p1;
                j1.s_2 composer = (j1.s_2) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                PlayerComposables.drawStatsHeader(viewModel, composer, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) p1;
                j1.s_2 composer = (j1.s_2) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                PlayerComposables.ItemCounter(viewModel, composer, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) p1;
                j1.s_2 composer = (j1.s_2) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                // ThumbnailPreview takes its int first and null as its last argument, unlike the
                // other calls, which end with 0.
                PlayerComposables.ThumbnailPreview(0, viewModel, composer, null);
                return Unit.INSTANCE;
            }
            case 8: {
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) p1;
                j1.s_2 composer = (j1.s_2) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                PlayerComposables.TimeSkipMenu(viewModel, composer, 0);
                return Unit.INSTANCE;
            }
            case 9: {
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) p1;
                j1.s_2 composer = (j1.s_2) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                PlayerComposables.PlaybackSpeedList(viewModel, composer, 0);
                return Unit.INSTANCE;
            }
            case 10: {
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) p1;
                j1.s_2 composer = (j1.s_2) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                // The only branch whose composable lives in SourceInfo rather than
                // PlayerComposables.
                SourceInfo.SourceInfoPanel(viewModel, composer, 0);
                return Unit.INSTANCE;
            }
            // Reached for any caseIndex outside 0 to 10, so an unexpected index draws the progress
            // section instead of failing.
            default: {
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) p1;
                j1.s_2 composer = (j1.s_2) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                Modifier.Companion companion = Modifier.Companion;
                // The d_2.c result is wrapped once more by a_2.m with 8, 0.0f and 2 before it
                // reaches drawProgressSection.
                PlayerComposables.drawProgressSection(6, viewModel, composer, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), 8, 0.0f, 2));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The view model comes first and the index second, the reverse of the field order.
     */
    public AnimatedVisibilityContent(PlayerViewModel playerViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = playerViewModel;
    }
}
