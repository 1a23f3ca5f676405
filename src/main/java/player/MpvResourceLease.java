/*
 * Handle for one lease taken on a LeaseGate. Closing it under gate.lock gives the lease back: it
 * sets the shared flag, decrements activeLeases and completes the previous releaseSignal. The flag
 * is shared by reference, so any later close through the same BooleanRef does nothing.
 */
package player;

import app.compat.LeaseGate;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.CompletableDeferred;

public final class MpvResourceLease implements AutoCloseable {
    public final LeaseGate owner;
    public final BooleanRef token;

    public MpvResourceLease(LeaseGate owner, BooleanRef token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public final void close() {
        LeaseGate gate = this.owner;
        BooleanRef released = this.token;
        synchronized (gate.lock) {
            // Release only once, then complete the current signal and install a fresh one.
            if (!released.element) {
                released.element = true;

                --gate.activeLeases;
                CompletableDeferred signal = gate.releaseSignal;
                gate.releaseSignal = nn.w_2.a();
                signal.complete(kotlin.Unit.INSTANCE);
            }
        }
    }
}
