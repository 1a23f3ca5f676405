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

    /** The close button's icon of the subtitle file list (SubtitleUiKt.SubtitleFileSelection). */
    public static final r1.c_2 closeButtonContent = new r1.c_2(-1609313062, new SingletonContent(0), false);
    /** The close button's icon of the subtitle panel's title row (SubtitleUiKt.SubtitleDialog). */
    public static final r1.c_2 dismissButtonContent = new r1.c_2(1176493275, new SingletonContent(0), false);
    /** The provider chips' labels of the subtitle search (SubtitleUiKt.ProviderSection). */
    public static final r1.c_2 openSubtitlesLabel = new r1.c_2(-1000874564, new SingletonContent(1), false);
    public static final r1.c_2 assrtLabel = new r1.c_2(-2099004261, new SingletonContent(2), false);
    /** The title of the subtitle track menu (SubtitleUiKt.ResultsList), as the danmaku track menu's. */
    public static final r1.c_2 trackListHeader = new r1.c_2(-1207036612, new SingletonContent(3), false);
    /** The close button's icon at the start of the danmaku search field (SettingsPanelContent kind 4). */
    public static final r1.c_2 buttonLabel = new r1.c_2(-1921708135, new SingletonContent(0), false);
    /** The first choice of the subtitle panel's primary/secondary menu (SubtitleTimingContent). */
    public static final r1.c_2 menuItemLabel = new r1.c_2(-417946547, new SingletonContent(4), false);

    /** The content of the singletons above (composer, changed): kind 0 the Close icon, 1 and 2 a provider's name, 3 the word subtitle, 4 primary subtitle. */
    static final class SingletonContent implements kotlin.jvm.functions.Function2 {
        private final int kind;

        SingletonContent(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            j1.s_2 composer = (j1.s_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
                if (kind == 0) {
                    f1.j2_2.b(new i2.f_2(androidx.compose.material.icons.filled.CloseKt.getClose(
                            androidx.compose.material.icons.Icons.Filled.INSTANCE)), null, null, 0L, composer, 48, 12);
                } else {
                    String name = app.ui.LocaleUtils.getFormattedString(kind == 1 ? com.ixvivan.hills.R.string.openSubtitles
                            : kind == 2 ? com.ixvivan.hills.R.string.assrt : kind == 3 ? com.ixvivan.hills.R.string.subtitle
                            : com.ixvivan.hills.R.string.primarySub, new Object[0], composer);
                    f1.m5_2.b(name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
            } else {
                composer.U();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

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

    /** The settings menu's version item (PlayerControls.kt; SettingsPanelContent kind 0). */
    public static void SourceHeader(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerControlsKt.SourceHeader(viewModel, composer.real, 0);
        composer.sync();
    }

    /** The settings menu's bitrate item (SettingsPanelContent kind 1). */
    public static void SourceDetails(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerControlsKt.SourceDetails(viewModel, composer.real, 0);
        composer.sync();
    }

    /** The settings menu's Anime4K item, on mpv (SettingsPanelContent kind 5). */
    public static void SourceOptions(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerControlsKt.SourceOptions(viewModel, composer.real, 0);
        composer.sync();
    }

    /** The settings menu's statistics item (SettingsPanelContent kind 6). */
    public static void SourceSummary(PlayerViewModel viewModel, j1.s_2 composer, int changed) {
        PlayerControlsKt.SourceSummary(viewModel, composer.real, 0);
        composer.sync();
    }

    /** The packed size (width in the high 32 bits, height in the low) of a state holding the measured IntSize. */
    public static long readSize(j1.w2 state) {
        return ((androidx.compose.ui.unit.IntSize) state.getValue()).getPackedValue();
    }
}
