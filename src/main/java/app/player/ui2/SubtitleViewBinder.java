package app.player.ui2;

import androidx.media3.ui.SubtitleView;

import app.player.PlayerView;
import app.player4.PlayerSubtitleLayout;
import app.player4.PlayerViewModel2;
import com.ixvivan.player.exo.ExoPlayerView;

/**
 * Case 0 moves the subtitle view between players. The other cases pass a value on to the player's
 * settings store.
 */
public final class SubtitleViewBinder implements sk.k_2 {
    public final int caseId;
    public final PlayerViewModel2 playerController;

    public SubtitleViewBinder(PlayerViewModel2 playerViewModel2, int i) {
        this.caseId = i;
        this.playerController = playerViewModel2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                PlayerSubtitleLayout playerSubtitleLayout = (PlayerSubtitleLayout) obj;
                tk.k_2.f(playerSubtitleLayout, "host");
                PlayerView playerView = this.playerController.playerScreen.playerHost.playerView;
                // A player view that is not an ExoPlayerView is treated as null, so the layout
                // ends up attached to no player.
                ExoPlayerView exoPlayerView = playerView instanceof ExoPlayerView ? (ExoPlayerView) playerView : null;
                ExoPlayerView exoPlayerView2 = playerSubtitleLayout.playerView;
                if (exoPlayerView2 != exoPlayerView) {
                    // Give the subtitle view back to the previous player before moving it to the new one
                    if (exoPlayerView2 != null) {
                        SubtitleView subtitleView = exoPlayerView2.getSubtitleView();
                        if (subtitleView != null) {
                            // Passing the player itself as the target returns the subtitle view to
                            // that player's own layout.
                            exoPlayerView2.attachSubtitleView(subtitleView, exoPlayerView2);
                            ExoPlayerView.syncSubtitleImage(exoPlayerView2);
                        }
                    }
                    // The field is updated before the null checks. A later call then compares
                    // against the new player even if that player had no subtitle view.
                    playerSubtitleLayout.playerView = exoPlayerView;
                    if (exoPlayerView == null) {
                        return fk.c0_2.a;
                    }
                    SubtitleView subtitleView2 = exoPlayerView.getSubtitleView();
                    if (subtitleView2 == null) {
                        return fk.c0_2.a;
                    }
                    exoPlayerView.attachSubtitleView(subtitleView2, playerSubtitleLayout);
                    ExoPlayerView.syncSubtitleImage(exoPlayerView);
                } else if (exoPlayerView != null) {
                    SubtitleView subtitleView3 = exoPlayerView.getSubtitleView();
                    if (subtitleView3 != null) {
                        exoPlayerView.attachSubtitleView(subtitleView3, playerSubtitleLayout);
                        ExoPlayerView.syncSubtitleImage(exoPlayerView);
                    }
                }
                return fk.c0_2.a;
            case 1:
                this.playerController.applyDuration(((ln.a_2) obj).C);
                return fk.c0_2.a;
            case 2:
                int iE = vk.b_2.E((Float) obj);
                PlayerViewModel2 playerViewModel2 = this.playerController;
                // The float is converted by E before comparing. The store is written only when the
                // int actually differs, and the same applies to the outro value below.
                if (((Number) ((qn.g1_2) playerViewModel2.getPlayer().skipIntroState.getValue()).getValue()).intValue() != iE) {
                    playerViewModel2.getPlayer().getSettingsStore().setSkipIntro(iE);
                }
                return fk.c0_2.a;
            case 3:
                int iE2 = vk.b_2.E((Float) obj);
                PlayerViewModel2 playerViewModel22 = this.playerController;
                if (((Number) ((qn.g1_2) playerViewModel22.getPlayer().outroState.getValue()).getValue()).intValue() != iE2) {
                    playerViewModel22.getPlayer().getSettingsStore().setOutro(iE2);
                }
                return fk.c0_2.a;
            case 4:
                // The enabled flag is written on every call, with no comparison against the
                // current value.
                this.playerController.getPlayer().getSettingsStore().setEnabled(((Boolean) obj).booleanValue());
                return fk.c0_2.a;
            default:
                String str = (String) obj;
                tk.k_2.f(str, "it");
                PlayerViewModel2 playerViewModel23 = this.playerController;
                // The selection is stored only when it differs from the current value.
                if (!tk.k_2.b(((qn.g1_2) playerViewModel23.getPlayer().selectionState.getValue()).getValue(), str)) {
                    playerViewModel23.getPlayer().getSettingsStore().setSelection(str);
                }
                return fk.c0_2.a;
        }
    }
}
