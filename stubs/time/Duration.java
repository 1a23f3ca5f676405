package time;

/**
 * Adapter, not Kotlin itself: kotlin.time.Duration under the name the sources give it, for Java code
 * that boxes a Duration's raw long itself; the comparison and difference are Kotlin's (ln.a_2).
 */
public final class Duration implements Comparable<Duration> {
    public final long rawValue;

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public int compareTo(Duration other) {
        return ln.a_2.compare(rawValue, other.rawValue);
    }

    /** Duration.compareTo of two raw values */
    public static int compare(long first, long second) {
        return ln.a_2.compare(first, second);
    }

    /** Duration.minus of two raw values */
    public static long minus(long first, long second) {
        return ln.a_2.minus(first, second);
    }
}
