package e8;

/** Stand-in for a Media3 value type (not identified) under R8's name `e8.a_2`; see jf.h0_2. */
public interface a_2 {
}
