package zk;

/**
 * Adapter, not Kotlin itself: the stdlib's float range ({@code a..b} of Floats; private there) under R8's name
 * {@code zk.a_2}, which the decompiled Java builds with {@code new zk.a_2(start, end)}: start {@code a}, end {@code b},
 * isEmpty {@code c()}, and the range's lessThanOrEquals as the static {@code d}.
 */
public final class a_2 implements kotlin.ranges.ClosedFloatingPointRange<Float> {
    public final float a;
    public final float b;

    public a_2(float start, float endInclusive) {
        this.a = start;
        this.b = endInclusive;
    }

    @Override public Float getStart() { return a; }
    @Override public Float getEndInclusive() { return b; }
    @Override public boolean lessThanOrEquals(Float x, Float y) { return x <= y; }
    @Override public boolean contains(Float value) { return value >= a && value <= b; }
    @Override public boolean isEmpty() { return !(a <= b); }

    /** isEmpty */
    public boolean c() { return isEmpty(); }

    /** lessThanOrEquals of two range values (Floats) */
    public static boolean d(Object x, Object y) { return (Float) x <= (Float) y; }

    @Override public boolean equals(Object other) {
        return other instanceof a_2 && (isEmpty() && ((a_2) other).isEmpty() || a == ((a_2) other).a && b == ((a_2) other).b);
    }
    @Override public int hashCode() { return isEmpty() ? -1 : 31 * Float.hashCode(a) + Float.hashCode(b); }
    @Override public String toString() { return a + ".." + b; }
}
