package z;

/**
 * Stand-in for Compose foundation's ContentInViewNode (internal) as app.ui.lazy.DeferredAction kinds 10 and 14 read
 * it: viewport size (packed IntSize), pending requests, the focused-child flag and its geometry helpers. No app code
 * makes one.
 */
public class BringIntoViewNode {
    public long viewport;
    public h0.PendingVector pendingRequests = new h0.PendingVector();
    public boolean needsReset;

    /** Scroll offset (packed Offset) that brings rect into a viewport of the given size. */
    public long computeScrollOffset(b2.c_2 rect, long viewport) {
        float x = distance(rect.a, rect.c - rect.a, (int) (viewport >> 32));
        float y = distance(rect.b, rect.d - rect.b, (int) viewport);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** BringIntoViewSpec's default distance on one axis: none when inside (or larger than) the container. */
    private static float distance(float offset, float size, float containerSize) {
        float trailing = offset + size;
        if (offset >= 0 && trailing <= containerSize) return 0F;
        if (offset < 0 && trailing > containerSize) return 0F;
        return Math.abs(offset) < Math.abs(trailing - containerSize) ? offset : trailing - containerSize;
    }

    /** Whether rect lies inside a viewport of the given size. */
    public boolean isInside(b2.c_2 rect, long viewport) {
        long offset = computeScrollOffset(rect, viewport);
        return Math.abs(Float.intBitsToFloat((int) (offset >> 32))) <= 0.5F && Math.abs(Float.intBitsToFloat((int) offset)) <= 0.5F;
    }

    /** The focused child's rectangle, or null. */
    public b2.c_2 currentRect() {
        return null;
    }

    /** The scroll delta still needed for the pending requests. */
    public static float computeTarget(BringIntoViewNode node, androidx.compose.foundation.gestures.BringIntoViewSpec spec) {
        return 0F;
    }
}
