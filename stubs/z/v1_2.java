package z;

/**
 * Stand-in for compose-foundation's ScrollingLogic (internal there) under R8's `z.v1_2`: h turns a delta into an
 * Offset on its axis, g reads it back, e reverses it when the direction is reversed, and c scrolls by an Offset in
 * scope k (the scroll scope), giving back what was consumed. Nothing in the build makes one.
 */
public class v1_2 {
    public boolean vertical = true;
    public boolean reversed;
    public Object k;
    /** The scroll itself: takes a delta and gives back the part consumed. */
    public kotlin.jvm.functions.Function1<Float, Float> scrollBy = delta -> delta;

    public long h(float delta) {
        return vertical ? pack(0.0F, delta) : pack(delta, 0.0F);
    }

    public float g(long offset) {
        return vertical ? Float.intBitsToFloat((int) offset) : Float.intBitsToFloat((int) (offset >> 32));
    }

    public long e(long offset) {
        return reversed ? pack(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) offset)) : offset;
    }

    public long c(Object scope, long offset, int source) {
        return h(scrollBy.invoke(g(offset)));
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
