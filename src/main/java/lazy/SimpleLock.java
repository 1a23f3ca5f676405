/*
 * Two-method lock abstraction: lock and unlock, neither returning a value.
 */
package lazy;

public interface SimpleLock {
   void lock();

   void unlock();
}
