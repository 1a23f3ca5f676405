package vn;

/**
 * Plain stand-in for kotlinx.coroutines' MutexImpl (internal there) under R8's `vn.c_2`, as the merged unlock
 * lambda (f1.u3_2 mode 7) uses it: the owner field's updater {@code h} and {@code f} = unlock, over a real Mutex.
 * Nothing in the build makes one.
 */
public class c_2 {
    public volatile Object owner;
    public static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<c_2, Object> h =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "owner");
    public final kotlinx.coroutines.sync.Mutex real = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    /** unlock(owner) */
    public void f(Object lockOwner) {
        real.unlock(lockOwner);
    }
}
