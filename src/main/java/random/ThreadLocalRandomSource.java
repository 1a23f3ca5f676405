/*
 * Supplies the calling thread's ThreadLocalRandom as a Random, so each thread uses its own
 * generator instead of sharing one.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import tk.k_2;

import xk.a_2;

public final class ThreadLocalRandomSource extends a_2 {
   @Override
   public final Random a() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      k_2.e(random, "current(...)");
      return random;
   }
}
