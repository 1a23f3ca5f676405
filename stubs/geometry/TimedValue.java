package geometry;

/** Adapter: an Offset's packed value (x in the high 32 bits, y in the low, both as float bits) and its arithmetic. */
public final class TimedValue {
    public final long packedValue;

    public TimedValue(long packedValue) {
        this.packedValue = packedValue;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private static float x(long v) { return Float.intBitsToFloat((int) (v >> 32)); }

    private static float y(long v) { return Float.intBitsToFloat((int) v); }

    /** Offset.equals */
    public static boolean isEqual(long a, long b) { return a == b; }

    /** Offset.minus */
    public static long minus(long a, long b) { return pack(x(a) - x(b), y(a) - y(b)); }

    /** Offset.plus */
    public static long plus(long a, long b) { return pack(x(a) + x(b), y(a) + y(b)); }
}
