/*
 * A ComputingLazy whose computeDefault ignores its flag and returns a fresh StateCollector built
 * from 10, v_2.C and false.
 */
package lazy;

import gk.v_2;

import sk.a_2;

import state.StateCollector;

public final class DefaultLazy extends ComputingLazy {
   public DefaultLazy(AbstractLazy owner, a_2 computation) {
      super(owner, computation);
   }

   @Override
   public final StateCollector computeDefault(boolean flag) {
      StateCollector result = new StateCollector(10, v_2.C, false);
      return result;
   }
}
