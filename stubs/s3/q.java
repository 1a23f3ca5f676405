package s3;

/** Adapter: Compose ui-unit's Velocity (a value class: two floats packed in a long) under R8's `s3.q`: b = x, c = y, g = toString. */
public final class q {
    private q() {}

    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static String g(long packed) {
        return "(" + b(packed) + ", " + c(packed) + ") px/sec";
    }
}
