package app.compat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableDeferred;

import player.MpvUpdateContinuation;

/**
 * Counts the leases held on a shared resource (the mpv disk cache) and lets one block run alone once
 * no lease is held. While that block runs the gate is closed: no new lease is given out.
 * Every release completes {@link #releaseSignal} and puts a fresh one in its place.
 */
public final class LeaseGate {
    public final Object lock = new Object();
    public int activeLeases;
    public boolean closed;
    public CompletableDeferred<kotlin.Unit> releaseSignal = nn.w_2.a();

    /**
     * Waits until no lease is held and the gate is open, closes it, runs {@code block} and opens the
     * gate again, also when the block fails.
     */
    public final Object withLease(sk.k_2 block, Continuation completion) {
        MpvUpdateContinuation c;
        if (completion instanceof MpvUpdateContinuation && (((MpvUpdateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (MpvUpdateContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new MpvUpdateContinuation(this, completion);
            c.block = block;
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (c.label == 2) {
            finishClearing();
            kotlin.ResultKt.throwOnFailure(c.result);
            return c.result;
        }
        while (true) {
            if (c.label == 1) {
                kotlin.ResultKt.throwOnFailure(c.result);
                c.label = 0;
            }
            CompletableDeferred<kotlin.Unit> signal;
            synchronized (lock) {
                if (!closed && activeLeases <= 0) {
                    closed = true;
                    signal = null;
                } else {
                    signal = releaseSignal;
                }
            }
            if (signal == null) {
                break;
            }
            c.label = 1;
            if (signal.await(c) == suspended) {
                return suspended;
            }
        }
        c.label = 2;
        Object result;
        try {
            result = c.block.invoke(c);
        } catch (Throwable t) {
            finishClearing();
            throw t;
        }
        if (result == suspended) {
            return suspended;
        }
        finishClearing();
        return result;
    }

    /** Opens the gate again and wakes whoever waits on it. */
    public final void finishClearing() {
        CompletableDeferred<kotlin.Unit> signal;
        synchronized (lock) {
            closed = false;
            signal = releaseSignal;
            releaseSignal = nn.w_2.a();
        }
        signal.complete(kotlin.Unit.INSTANCE);
    }
}
