package s2;

/**
 * Plain stand-in for an alignment line of material3 (which one is not known here) under R8's `s2.u1_2`, as the
 * merged measure lambda (f1.u3_2 mode 0) reports it. Nothing in the build reads it.
 */
public final class u1_2 {
}
