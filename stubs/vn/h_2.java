package vn;

/**
 * Plain stand-in for kotlinx.coroutines' SemaphoreImpl (internal there) under R8's `vn.h_2`, as the merged release
 * lambda (f1.u3_2 mode 8) uses it: {@code b} = release, over a real Semaphore. Nothing in the build makes one.
 */
public class h_2 {
    public final kotlinx.coroutines.sync.Semaphore real;

    public h_2(int permits) {
        this.real = kotlinx.coroutines.sync.SemaphoreKt.Semaphore(permits, 0);
    }

    /** release */
    public void b() {
        real.release();
    }
}
