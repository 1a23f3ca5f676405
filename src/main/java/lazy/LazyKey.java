/*
 * Pairs a key with a computation, where equality and hashing use only the key.
 */
package lazy;

import sk.a_2;

import tk.m_2;

public final class LazyKey {
   public final Object key;
   public final m_2 computation;

   public LazyKey(Object key, a_2 computation) {
      this.key = key;
      // The cast means construction fails unless the computation is also an m_2.
      this.computation = (m_2)computation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null || LazyKey.class != other.getClass() || !this.key.equals(((LazyKey)other).key)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }
}
