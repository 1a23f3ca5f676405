package z;

/**
 * Stand-in for compose-foundation's MouseWheelScrollDelta (internal there) under R8's `z.u0_2`: the delta a, a
 * packed Offset (x in the high 32 bits), and a(other) = the two deltas added. No app code makes one.
 */
public final class u0_2 {
    public final long a;

    public u0_2(long offset) {
        this.a = offset;
    }

    public u0_2 a(u0_2 other) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (other.a >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) other.a);
        return new u0_2(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL));
    }
}
