package ul;

/** Adapter, not Kotlin itself: kotlin.ranges.RangesKt functions under R8's merged name `ul.h_2`. */
public final class h_2 {
    private h_2() {}

    /** value.coerceIn(minimum, maximum) */
    public static float c(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** value.coerceIn(minimum, maximum) of ints */
    public static int d(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
