package app.player.ui2;

import androidx.navigation.NavHostController;

import app.player.PlayerViewModel;
import app.ui.lazy.DeferredAction;

import com.ixvivan.player.models.OnlineSubtitleDownloadProgress;
import com.ixvivan.player.models.OnlineSubtitleFileSelection;

/**
 * Content of the subtitle search dialog's "subtitleFiles" route (animated scope, back stack entry, composer,
 * changed): the file picker of the chosen search result while one is chosen. Downloading the picked files is
 * PlayerEventHandler kind 16; closing (DeferredAction kind 9) goes back to the results and clears the choice
 * unless a download runs.
 */
public final class DanmuPanelContent implements kotlin.jvm.functions.Function4 {
    private final PlayerViewModel viewModel;
    /** The subtitle manager's download progress. */
    private final j1.w2 progressState;
    private final NavHostController navController;
    /** The subtitle manager's chosen result with its files. */
    private final j1.w2 selectionState;

    public DanmuPanelContent(PlayerViewModel viewModel, j1.w2 progressState, NavHostController navController,
            j1.w2 selectionState) {
        this.viewModel = viewModel;
        this.progressState = progressState;
        this.navController = navController;
        this.selectionState = selectionState;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        j1.s_2 composer = (j1.s_2) composerArg;
        OnlineSubtitleFileSelection selection = (OnlineSubtitleFileSelection) selectionState.getValue();
        // With no choice the route shows nothing; the dialog's effect pops it (androidx.lifecycle.r kind 6).
        if (selection == null) {
            composer.a0(-1418702214);
            composer.p(false);
            return kotlin.Unit.INSTANCE;
        }
        composer.a0(-1418759810);
        Object empty = j1.n_2.a;
        boolean downloadChanged = composer.h(viewModel);
        Object onDownload = composer.O();
        if (downloadChanged || onDownload == empty) {
            onDownload = new PlayerEventHandler(viewModel, 16);
            composer.l0(onDownload);
        }
        boolean closeChanged = composer.h(navController) | composer.h(viewModel) | composer.f(progressState);
        Object onClose = composer.O();
        if (closeChanged || onClose == empty) {
            DeferredAction close = new DeferredAction(navController, viewModel, progressState, 9);
            onClose = (sk.a_2) close::invoke;
            composer.l0(onClose);
        }
        SubtitleUiKt.SubtitleFileSelection(selection, (OnlineSubtitleDownloadProgress) progressState.getValue(),
                (sk.k_2) onDownload, (sk.a_2) onClose, composer, 0);
        composer.p(false);
        return kotlin.Unit.INSTANCE;
    }
}
