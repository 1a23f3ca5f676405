package s3;

/**
 * Adapter: a boxed Dp as the decompiled Java sees it (R8's box class of the value class Dp, `s3.f_2`,
 * the value in dp in {@code a}), with Dp's renamed functions.
 */
public final class f_2 {
    /** The value, in dp. */
    public final float a;

    public f_2(float value) {
        this.a = value;
    }

    /** Dp.equals(a, b): the same float, NaN equal to NaN. */
    public static boolean a(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && a(((f_2) other).a, a);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    /** Dp.compareTo */
    public int compareTo(f_2 other) {
        return Float.compare(a, other.a);
    }
}
