/*
 * A SimpleLock whose lock and unlock do nothing, so both shared instances behave identically.
 */
package lazy;

public final class NoOpLock implements SimpleLock {
   public static final NoOpLock READ_LOCK = new NoOpLock();
   public static final NoOpLock WRITE_LOCK = new NoOpLock();

   @Override
   public void lock() {
   }

   @Override
   public void unlock() {
   }
}
