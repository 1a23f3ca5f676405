package s2;

/** Stand-in for a Compose ui layout class (internal there, R8's `s2.r1_2`), named by ActionLambda kind 1 as a type only. No app code makes one. */
public class r1_2 {
}
