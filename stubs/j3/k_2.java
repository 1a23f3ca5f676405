package j3;

/** Stand-in for Compose's FontSynthesis value class (R8's `j3.k_2`): its value {@code a}. No app code makes one. */
public final class k_2 {
    public int a;
}
