/*
 * Restarts a PanelWatcher coroutine for the player each time it is invoked. It cancels the job
 * recorded in the shared ObjectRef, starts the next one and records that in its place.
 */
package app.player.ui2;

import app.player.PanelWatcher;
import app.player.PlayerViewModel;

public final class JobLauncher implements sk.a_2 {

    public final int kind;
    /**
     * Holds the last job, so callers that pass the same ObjectRef share one cancel-and-replace
     * chain.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef jobRef;
    public final nn.u_2 scope;
    public final PlayerViewModel player;

    public JobLauncher(kotlin.jvm.internal.Ref.ObjectRef ref, nn.u_2 scope, PlayerViewModel pvm, int kind) {
        this.kind = kind;
        this.jobRef = ref;
        this.scope = scope;
        this.player = pvm;
    }

    @Override
    public final Object a() {
        // Both kinds run the same steps, so kind does not change the behaviour.
        switch (this.kind) {
            case 0: {
                // Cancel the previous job before launching a new one
                kotlin.jvm.internal.Ref.ObjectRef ref = this.jobRef;
                kotlinx.coroutines.Job last = (kotlinx.coroutines.Job) ref.element;
                if (last != null) last.cancel(null);
                PanelWatcher w = new PanelWatcher(player, null, 2);
                // The value from nn.w_2.u is kept in the ref so the next call can cancel it. On
                // the first call the ref is empty and nothing is cancelled.
                ref.element = nn.w_2.u(scope, null, w, 3);
                break;
            }

            default: {
                kotlin.jvm.internal.Ref.ObjectRef ref = this.jobRef;
                kotlinx.coroutines.Job last = (kotlinx.coroutines.Job) ref.element;
                if (last != null) last.cancel(null);
                PanelWatcher w = new PanelWatcher(player, null, 2);
                ref.element = nn.w_2.u(scope, null, w, 3);
                break;
            }
        }
        return fk.c0_2.a;
    }
}
