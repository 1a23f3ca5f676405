package app.player.ui2;

import androidx.media3.ui.SubtitleView;

import app.player.PlayerView;
import app.player4.PlayerSubtitleLayout;
import app.player4.PlayerViewModel2;
import com.ixvivan.player.exo.ExoPlayerView;

/**
 * Case 0 moves the subtitle view between players. The other cases are the Exo subtitle settings: 1 the delay,
 * 2 the size, 3 the position, 4 bold, and any other the ASS override, passed on to the player session.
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
                PlayerView playerView = ((app.player4.ExoPlayerSession) this.playerController.getPlayer().getPlayer()).getPlayerView();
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
                            exoPlayerView2.attachToPlayerView(subtitleView, exoPlayerView2);
                            exoPlayerView2.syncSubtitleImage();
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
                    exoPlayerView.attachToPlayerView(subtitleView2, playerSubtitleLayout);
                    exoPlayerView.syncSubtitleImage();
                } else if (exoPlayerView != null) {
                    SubtitleView subtitleView3 = exoPlayerView.getSubtitleView();
                    if (subtitleView3 != null) {
                        exoPlayerView.attachToPlayerView(subtitleView3, playerSubtitleLayout);
                        exoPlayerView.syncSubtitleImage();
                    }
                }
                return fk.c0_2.a;
            case 1:
                this.playerController.applyDuration(ln.a_2.raw((kotlin.time.Duration) obj));
                return fk.c0_2.a;
            case 2:
                int iE = vk.b_2.E((Float) obj);
                PlayerViewModel2 playerViewModel2 = this.playerController;
                // The float is converted by E before comparing. The size is set only when the
                // int actually differs, and the same applies to the position below.
                if (((Number) ((kotlinx.coroutines.flow.StateFlow) playerViewModel2.getPlayer().subtitleSizeFlow.getValue()).getValue()).intValue() != iE) {
                    playerViewModel2.getPlayer().getPlayer().setSubtitleFontSize(iE);
                }
                return fk.c0_2.a;
            case 3:
                int iE2 = vk.b_2.E((Float) obj);
                PlayerViewModel2 playerViewModel22 = this.playerController;
                if (((Number) ((kotlinx.coroutines.flow.StateFlow) playerViewModel22.getPlayer().subtitlePositionFlow.getValue()).getValue()).intValue() != iE2) {
                    playerViewModel22.getPlayer().getPlayer().setSubtitlePosition(iE2);
                }
                return fk.c0_2.a;
            case 4:
                // The bold flag is written on every call, with no comparison against the
                // current value.
                this.playerController.getPlayer().getPlayer().setSubtitleBold(((Boolean) obj).booleanValue());
                return fk.c0_2.a;
            default:
                String str = (String) obj;
                tk.k_2.f(str, "it");
                PlayerViewModel2 playerViewModel23 = this.playerController;
                // The ASS override is set only when it differs from the current value.
                if (!tk.k_2.b(((kotlinx.coroutines.flow.StateFlow) playerViewModel23.getPlayer().assOverrideState.getValue()).getValue(), str)) {
                    playerViewModel23.getPlayer().getPlayer().setSubtitleAssOverride(str);
                }
                return fk.c0_2.a;
        }
    }
}
