package z;

/** Stand-in for compose-foundation's ScrollScope as R8 left it (`z.r1_2`): a(delta) scrolls and gives back what was consumed. No app code makes one. */
public interface r1_2 {
    float a(float delta);
}
