package s2;

/**
 * Stand-in for a Compose prefetch result (internal there, R8's `s2.p1_2`): the count of placeables {@code a()} and
 * the packed size of one {@code b(index)}. No app code makes one.
 */
public interface p1_2 {
    int a();

    long b(int index);
}
