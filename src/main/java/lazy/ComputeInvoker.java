/*
 * Unwraps a LazyKey argument and returns its computation's result.
 */
package lazy;

import sk.a_2;

import sk.k_2;

public final class ComputeInvoker implements k_2 {
   @Override
   public final Object invoke(Object key) {
      return ((a_2)((LazyKey)key).computation).a();
   }
}
