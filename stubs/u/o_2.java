package u;

/** Plain stand-in for compose-animation's AnimatedContentTransitionScope under R8's `u.o_2`: `c` is its target state. */
public interface o_2 {
    Object c();
}
