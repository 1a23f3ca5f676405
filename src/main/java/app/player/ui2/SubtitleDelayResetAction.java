/*
 * Sets the subtitle delay to zero through a no-argument function-reference object that either of
 * two player view models can build. Each constructor fixes kind to 0 or 1 and passes its own name
 * and signature to the superclass. Both branches of a() call setSubDelay(0L), so kind only changes
 * the reported signature.
 */
package app.player.ui2;

import app.player4.PlayerViewModel2;
import player.MpvViewModel;
import app.player.PlayerViewModel;

public final class SubtitleDelayResetAction extends tk.i_2 implements sk.a_2 {
    public final int kind;
    public final PlayerViewModel viewModel;

    public SubtitleDelayResetAction(PlayerViewModel2 exoViewModel) {
        super(0, tk.j.class, "resetSubDelay", "ExoSubtitleSettings$resetSubDelay(Lcom/ixvivan/player/exo/ExoPlayerViewModel;)V", 0);
        this.kind = 0;
        // PlayerViewModel2 is stored in a PlayerViewModel field, so it must be a subtype of it.
        this.viewModel = exoViewModel;
    }

    @Override
    public final Object a() {
        int currentKind = kind;
        kotlin.Unit unit = fk.c0_2.a;
        PlayerViewModel target = viewModel;
        switch (currentKind) {
            case 0:
                {
                    int ignored = ln.a_2.F;
                    target.setSubDelay(0L);
                    return unit;
                }
            default:
                {
                    int ignored = ln.a_2.F;
                    target.setSubDelay(0L);
                    return unit;
                }
        }
    }

    public SubtitleDelayResetAction(MpvViewModel mpvViewModel) {
        super(0, tk.j.class, "resetSubDelay", "MpvSubtitleSettings$resetSubDelay(Lcom/ixvivan/player/mpv/MpvPlayerViewModel;)V", 0);
        this.kind = 1;
        this.viewModel = mpvViewModel;
    }
}
