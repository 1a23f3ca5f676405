package jobs;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * Stand-in for the thread state of kotlinx.coroutines' runInterruptible (package-private there, so no
 * adapter can reach it), with what androidx.lifecycle.r kind 11 uses. Made on the thread that runs the
 * block; as the job's cancellation handler it interrupts that thread while the block works.
 * States: 0 working, 1 finished, 2 interrupting, 3 interrupted.
 */
public final class BlockingLoop implements Function1<Throwable, Unit> {
    public static final AtomicIntegerFieldUpdater<BlockingLoop> STATE =
            AtomicIntegerFieldUpdater.newUpdater(BlockingLoop.class, "state");

    public volatile int state;
    public final Thread thread = Thread.currentThread();
    /** The job's cancellation handler registration, disposed of when the block ends. */
    public DisposableHandle handle;

    /** The job is cancelled: interrupt the thread if the block still works. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int s = state;
            if (s != 0) {
                return Unit.INSTANCE;
            }
            if (STATE.compareAndSet(this, 0, 2)) {
                thread.interrupt();
                state = 3;
                return Unit.INSTANCE;
            }
        }
    }

    /** The block ended: no interrupt comes after this, and one already delivered is cleared. */
    public void release() {
        while (true) {
            int s = state;
            if (s == 0) {
                if (STATE.compareAndSet(this, 0, 1)) {
                    if (handle != null) {
                        handle.dispose();
                    }
                    return;
                }
            } else if (s == 3) {
                Thread.interrupted();
                return;
            } else if (s != 2) {
                failInvalidState(s);
            }
        }
    }

    public static void failInvalidState(int s) {
        throw new IllegalStateException("Illegal state " + s);
    }
}
