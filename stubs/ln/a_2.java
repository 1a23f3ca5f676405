package ln;

/**
 * Adapter: a boxed kotlin.time.Duration as the decompiled Java sees it (R8's box class of the value class
 * Duration, `ln.a_2`, its raw value in {@code C}: the length shifted left by one, the low bit 0 for
 * nanoseconds and 1 for milliseconds).
 */
public final class a_2 {
    /** The raw value. */
    public final long C;

    public a_2(long rawValue) {
        this.C = rawValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).C == C;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(C);
    }
}
