package h0;

/** Stand-in for a Compose foundation text class (internal there, R8's `h0.s0_2`), named by ActionLambda kind 1 as a type only. No app code makes one. */
public class s0_2 {
}
