package app.player.ui2;

import android.app.Activity;
import android.app.RemoteAction;

import androidx.compose.ui.Modifier;

import app.player.PlayerViewModel;

/**
 * The player screen's composables under the names the decompiled callers use, with their argument
 * order: each takes the app's Composer (j1.s_2) and hands the runtime's Composer to the composable in
 * PlayerScreen.kt. The changed words of the callers describe their own parameter order, so 0 (all
 * uncertain) is passed on.
 */
public final class PlayerComposables {
    private PlayerComposables() {}

    /**
     * The overlay root (PlayerContentLambda). Its restart block is PlayerPanelContent kind 5, which comes into the
     * build with the panels it also draws (SubtitleUiKt, DanmuScreens); until then the same call is made here.
     */
    public static void playerScreen(int changed, PlayerViewModel viewModel, j1.s_2 composer, sk.a_2 onBack, Modifier modifier) {
        composer.c0(1813537306);
        PlayerScreenKt.PlayerScreen(viewModel, onBack, v1.r.unwrap(modifier), composer.real, 0);
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = (restartComposer, restartChanged) -> {
                playerScreen(j1.b_2.B(1), viewModel, (j1.s_2) restartComposer, onBack, modifier);
                return fk.c0_2.a;
            };
        }
    }

    public static void drawControlRow(int changed, PlayerViewModel viewModel, j1.s_2 composer, Modifier modifier) {
        PlayerScreenKt.ControlRow(viewModel, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }

    public static void drawProgressSection(int changed, PlayerViewModel viewModel, j1.s_2 composer, Modifier modifier) {
        PlayerScreenKt.ProgressSection(viewModel, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }

    /** A choice marked when selected (ActionLauncher kind 0). */
    public static void SelectableChip(String label, boolean selected, sk.a_2 onClick, j1.s_2 composer, int changed) {
        SourceInfoPanelsKt.Choice(label, selected, onClick, composer.real, 0);
        composer.sync();
    }

    /** A labelled switch (ActionLauncher's other kind). */
    public static void labeledSettingRow(String label, boolean checked, sk.k_2 onToggle, j1.s_2 composer, int changed) {
        SourceInfoPanelsKt.ToggleRow(checked, label, true, onToggle, composer.real, 0);
        composer.sync();
    }

    /**
     * The aspect button's long press, and the D-pad centre on it (KeyEventHandler's other kind): a long-press
     * haptic, then the VideoAspect panel (its tap cycles the aspect).
     */
    public static void onConfirm(k2.a_2 haptic, PlayerViewModel viewModel) {
        haptic.a(0);
        viewModel.panel.setValue(com.ixvivan.player.models.Panels.VideoAspect);
    }

    public static void speedUpIndicator(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerScreenKt.SpeedUpIndicator(viewModel, composer.real, 0);
        composer.sync();
    }

    public static void VolumeSlider(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerScreenKt.VolumeSlider(viewModel, composer.real, 0);
        composer.sync();
    }

    public static void BrightnessControl(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerScreenKt.BrightnessControl(viewModel, composer.real, 0);
        composer.sync();
    }

    /** Play or pause (DelegatingComposable kind 6). */
    public static void PlayPauseButton(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerScreenKt.PlayPauseButton(viewModel, composer.real, 0);
        composer.sync();
    }

    /** Seek forward (DelegatingComposable kind 7). */
    public static void SeekForwardButton(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerScreenKt.SeekForwardButton(viewModel, composer.real, 0);
        composer.sync();
    }

    /** Seek back (DelegatingComposable kind 8). */
    public static void SeekBackButton(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerScreenKt.SeekBackButton(viewModel, composer.real, 0);
        composer.sync();
    }

    /** The playback speed badge (AnimatedVisibilityContent 1). */
    public static void speedPanel(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerScreenKt.SpeedPanel(viewModel, composer.real, 0);
        composer.sync();
    }

    /** The playing item's name (AnimatedVisibilityContent 5). */
    public static void drawStatsHeader(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerScreenKt.StatsHeader(viewModel, composer.real, 0);
        composer.sync();
    }

    /** The seconds that seek taps add up (AnimatedVisibilityContent 6). */
    public static void ItemCounter(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerScreenKt.ItemCounter(viewModel, composer.real, 0);
        composer.sync();
    }

    /** The preview thumbnail (AnimatedVisibilityContent 7); a null modifier is Modifier. */
    public static void ThumbnailPreview(int changed, PlayerViewModel viewModel, j1.s_2 composer, Modifier modifier) {
        PlayerScreenKt.ThumbnailPreview(viewModel, modifier == null ? Modifier.Companion : v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }

    /** Seek back and forward (AnimatedVisibilityContent 8). */
    public static void TimeSkipMenu(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerScreenKt.TimeSkipMenu(viewModel, composer.real, 0);
        composer.sync();
    }

    /** The speeds to choose from (AnimatedVisibilityContent 9). */
    public static void PlaybackSpeedList(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerScreenKt.PlaybackSpeedList(viewModel, composer.real, 0);
        composer.sync();
    }

    /** Panels.Source */
    public static void showSpeedDialog(int changed, PlayerViewModel viewModel, j1.s_2 composer, sk.a_2 onDismiss, Modifier modifier) {
        PlayerScreenKt.SourcePanel(viewModel, onDismiss, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }

    /** Panels.VideoAspect */
    public static void AspectRatioSheet(int changed, PlayerViewModel viewModel, j1.s_2 composer, sk.a_2 onDismiss, Modifier modifier) {
        PlayerScreenKt.AspectRatioSheet(viewModel, onDismiss, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }

    /** Panels.TimedShutdown */
    public static void TimedShutdownDialog(int changed, PlayerViewModel viewModel, j1.s_2 composer, sk.a_2 onDismiss, Modifier modifier) {
        PlayerScreenKt.TimedShutdownDialog(viewModel, onDismiss, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }

    /** Panels.Routing */
    public static void drawRoutingDialog(int changed, PlayerViewModel viewModel, j1.s_2 composer, sk.a_2 onDismiss, Modifier modifier) {
        PlayerScreenKt.RoutingDialog(viewModel, onDismiss, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }

    /** A picture-in-picture action (BasePlayerActivity.createPipParams). */
    public static RemoteAction createPipAction(Activity activity, String title, int icon, int code) {
        return PlayerScreenKt.pipAction(activity, title, icon, code);
    }

    /** The Boolean value of a state. */
    public static boolean readBooleanState(j1.w2 state) {
        return (Boolean) state.getValue();
    }

    /** The server routings under the settings list's server routing row (SettingsLists.kt). */
    public static void drawServerRoutingList(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        SettingsListsKt.ServerRoutingList(viewModel, composer.real, 0);
        composer.sync();
    }

    /** The media sources under the settings list's version row (SourceInfoPanels.kt). */
    public static void SourceList(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        SourceInfoPanelsKt.SourceInfoList(viewModel, composer.real, 0);
        composer.sync();
    }

    /** The settings menu's items under its routing item (PlayerControls.kt); restarts through SettingsPanelContent kind 14. */
    public static void ScreenContent(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerControlsKt.ScreenContent(viewModel, composer.real, 0);
        composer.sync();
    }

    /** The settings menu's sleep timer item (SettingsPanelContent kind 16). */
    public static void AnimatedOverlay(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerControlsKt.AnimatedOverlay(viewModel, composer.real, 0);
        composer.sync();
    }

    /** The settings menu's skip intro/outro item (SettingsPanelContent kinds 17 and 18). */
    public static void showItemState(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerControlsKt.ShowItemState(viewModel, composer.real, 0);
        composer.sync();
    }

    /** The settings menu's server routing item (SettingsPanelContent kind 21). */
    public static void drawRoutingButton(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerControlsKt.RoutingButton(viewModel, composer.real, 0);
        composer.sync();
    }

    /** The aspect control (SettingsPanelContent's default kind). */
    public static void FitScreenButton(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerControlsKt.FitScreenButton(viewModel, androidx.compose.ui.Modifier.Companion, composer.real, 0);
        composer.sync();
    }

    /** A dialog with an icon and a title (ScreenContentLambda kind 1). */
    public static void imageModal(androidx.compose.ui.graphics.vector.ImageVector icon, String title, kotlin.jvm.functions.Function0 onDismiss,
            compose.Composer composer, int changed) {
        ImageModalKt.ImageModal(icon, title, onDismiss, ((j1.s_2) composer).real, 0);
        ((j1.s_2) composer).sync();
    }
}
