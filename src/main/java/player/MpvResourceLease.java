package player;

import app.compat.LeaseGate;

import app.jobs2.e1_2;

import tk.s_2;

/**
 * Releases one lease on a LeaseGate. Closing twice with the same token releases it only once.
 */
public final class MpvResourceLease implements AutoCloseable {
    public final LeaseGate owner;
    public final s_2 token;

    public MpvResourceLease(LeaseGate owner, s_2 token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public final void close() {
        LeaseGate gate = this.owner;
        s_2 released = this.token;
        synchronized (gate.lock) {
            // Release only once, then complete the current signal and install a fresh one.
            if (!released.C) {
                released.C = true;

                --gate.activeLeases;
                e1_2 signal = (nn.m_2) gate.releaseSignal;
                // The signal is replaced before the old one is completed, so anything that waits
                // after this release waits on the new signal.
                gate.releaseSignal = nn.w_2.a();
                signal.Q(fk.c0_2.a);
            }
        }
    }
}
