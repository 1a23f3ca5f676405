/*
 * Key handlers for the player screen, picked by kind. Kind 0 sets overlayVisible to false when the
 * key matches m2.a_2.e and passes the gk.r.G check. Any other kind shifts the delay back or
 * forward by the configured rewind or forward duration. Each returns true only when it acted and
 * false otherwise.
 */
package app.player.ui2;

import android.view.KeyEvent;

import app.player.PlayerViewModel;

public final class KeyEventHandler2 implements sk.k_2 {
    public final int kind;
    public final PlayerViewModel player;

    public KeyEventHandler2(PlayerViewModel player, int n) {
        this.kind = n;
        this.player = player;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                Boolean true_ = null;
                final KeyEvent keyEvent = ((m2.b_2) o).a;
                if (gk.r.G(keyEvent) == 2 && m2.a_2.a(com.bumptech.glide.c_2.D(keyEvent.getKeyCode()), m2.a_2.e)) {
                    kotlinx.coroutines.flow.MutableStateFlow flow2 = player.overlayVisible;
                    Object b;
                    // The compare-and-set loop retries until false is written, whatever value the
                    // flow held before.
                    do b = flow2.getValue();
                    while (!flow2.compareAndSet(b, Boolean.FALSE));
                    true_ = true;
                } else {
                    true_ = false;
                }
                return true_;
            }

            default: {
                KeyEvent keyEvent = ((m2.b_2) o).a;
                if (gk.r.G(keyEvent) == 2) {
                    long b = com.bumptech.glide.c_2.D(keyEvent.getKeyCode());
                    if (m2.a_2.a(b, m2.a_2.f)) {
                        // The rewind duration is negated, so a configured 10 becomes
                        // adjustDelay(-10). Both durations are read from the config on each key
                        // press.
                        this.player.adjustDelay(-this.player.getPlayerConfig().getFastRewindDuration());
                        return true;
                    } else if (m2.a_2.a(b, m2.a_2.g)) {
                        this.player.adjustDelay(this.player.getPlayerConfig().getFastForwardDuration());
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
