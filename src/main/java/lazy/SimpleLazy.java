/*
 * An AbstractLazy whose compute ignores both arguments and always returns a new StateCollector(10,
 * null, true).
 */
package lazy;

import state.StateCollector;

public final class SimpleLazy extends AbstractLazy {
   public SimpleLazy(String name, SimpleLock lock) {
      super(name, lock);
   }

   @Override
   public final StateCollector compute(Object source, String text) {
      return new StateCollector(10, null, true);
   }
}
