package app.player.ui2;

import app.player.PanelWatcher;
import app.player.PlayerViewModel;

/**
 * Both kinds do the same thing. At most one PanelWatcher job per ref is kept running.
 */
public final class JobLauncher implements sk.a_2 {

    public final int kind;
    public final tk.x_2 jobRef;
    public final nn.u_2 scope;
    public final PlayerViewModel player;

    public JobLauncher(tk.x_2 ref, nn.u_2 scope, PlayerViewModel pvm, int kind) {
        this.kind = kind;
        this.jobRef = ref;
        this.scope = scope;
        this.player = pvm;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                // Cancel the previous job before launching a new one
                tk.x_2 ref = this.jobRef;
                nn.x0_2 last = (nn.x0_2) ref.C;
                // The ref is null before the first launch, so no cancel is needed then.
                if (last != null) last.g(null);
                PanelWatcher w = new PanelWatcher(player, null, 2);
                // The new job is stored so the next call can cancel it.
                ref.C = nn.w_2.u(scope, null, w, 3);
                break;
            }

            default: {
                tk.x_2 ref = this.jobRef;
                nn.x0_2 last = (nn.x0_2) ref.C;
                if (last != null) last.g(null);
                PanelWatcher w = new PanelWatcher(player, null, 2);
                ref.C = nn.w_2.u(scope, null, w, 3);
                break;
            }
        }
        return fk.c0_2.a;
    }
}
