/*
 * Gives a_2 a name in this package without adding members.
 */
package lazy;

import sk.a_2;

public interface LazyBlock extends a_2 {
}
