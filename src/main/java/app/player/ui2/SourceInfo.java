package app.player.ui2;

import androidx.compose.ui.Modifier;

import app.player.PlayerViewModel;
import playback.MediaItemInfo;
import player.MpvViewModel;

/**
 * The player's panels under the names the decompiled callers use (their Panels slot in brackets), with
 * their argument order: each takes the app's Composer (j1.s_2) and hands the runtime's Composer to the
 * composable in SourceInfoPanels.kt.
 */
public final class SourceInfo {
    private SourceInfo() {}

    /** [Audio] */
    public static void SourceSelector(int changed, PlayerViewModel viewModel, j1.s_2 composer, sk.a_2 onDismiss, Modifier modifier) {
        SourceInfoPanelsKt.AudioTrackPanel(viewModel, onDismiss, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }

    /** [Bitrate] */
    public static void StatsPanel(int changed, PlayerViewModel viewModel, j1.s_2 composer, sk.a_2 onDismiss, Modifier modifier) {
        SourceInfoPanelsKt.BitratePanel(viewModel, onDismiss, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }

    /** [Chapter] */
    public static void VolumeControl(int changed, PlayerViewModel viewModel, j1.s_2 composer, sk.a_2 onDismiss, Modifier modifier) {
        SourceInfoPanelsKt.ChapterPanel(viewModel, onDismiss, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }

    /** [Episodes] */
    public static void AudioPanel(int changed, PlayerViewModel viewModel, j1.s_2 composer, sk.a_2 onDismiss, Modifier modifier) {
        SourceInfoPanelsKt.EpisodesPanel(viewModel, onDismiss, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }

    /** One row of the episode list (PanelListContent kind 0). */
    public static void EpisodeItem(PlayerViewModel viewModel, int index, MediaItemInfo item, j1.s_2 composer, int changed) {
        SourceInfoPanelsKt.EpisodeRow(viewModel, index, item, composer.real, 0);
        composer.sync();
    }

    /** [Anime4K] */
    public static void MpvPanel(Modifier modifier, MpvViewModel viewModel, sk.a_2 onDismiss, j1.s_2 composer, int changed) {
        SourceInfoPanelsKt.Anime4KPanel(viewModel, onDismiss, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }

    /**
     * The decoding button's long press, and the D-pad centre on it (KeyEventHandler kind 0): a long-press haptic,
     * then the DecodingType panel (its tap cycles the decoding type).
     */
    public static void onConfirm(k2.a_2 haptic, MpvViewModel viewModel) {
        haptic.a(0);
        viewModel.panel.setValue(com.ixvivan.player.models.Panels.DecodingType);
    }

    /** [DecodingType] */
    public static void MpvSettings(Modifier modifier, MpvViewModel viewModel, sk.a_2 onDismiss, j1.s_2 composer, int changed) {
        SourceInfoPanelsKt.DecodingPanel(viewModel, onDismiss, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }

    /** The danmaku heatmap; restarts through the project's DanmuHeatmapContent. */
    public static void DanmuHeatmapBar(com.ixvivan.player.models.DanmuHeatmap heatmap, Modifier modifier, j1.s_2 composer, int changed) {
        composer.c0(-1370446510);
        SourceInfoPanelsKt.HeatmapBar(heatmap, v1.r.unwrap(modifier), composer.real, 0);
        j1.v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DanmuHeatmapContent(heatmap, modifier, changed, 0);
        }
    }

    /** The source info (AnimatedVisibilityContent 10); restarts through DelegatingComposable kind 0. */
    public static void SourceInfoPanel(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        SourceInfoPanelsKt.SourceInfoPanel(viewModel, composer.real, 0);
        composer.sync();
    }

    /** The playing source's name (DelegatingComposable kind 1). */
    public static void SourceInfoHeader(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        SourceInfoPanelsKt.SourceInfoHeader(viewModel, composer.real, 0);
        composer.sync();
    }

    /** The item's sources (DelegatingComposable kinds 2 and 3). */
    public static void SourceInfoList(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        SourceInfoPanelsKt.SourceInfoList(viewModel, composer.real, 0);
        composer.sync();
    }
}
