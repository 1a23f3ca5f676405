package h0;

/** Stand-in for a Compose foundation prefetch request (internal there, R8's `h0.r0_2`): its result {@code e}. No app code makes one. */
public class r0_2 {
    public s2.p1_2 e;
}
