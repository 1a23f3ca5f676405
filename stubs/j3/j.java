package j3;

/** Stand-in for Compose's FontStyle value class (R8's `j3.j`): its value {@code a}. No app code makes one. */
public final class j {
    public int a;
}
