package z;

/**
 * Stand-in for compose-foundation's content-in-view node (internal there) under R8's name `z.g_2`, whose
 * bring-into-view run androidx.lifecycle.j0_2 kind 15 is: its pending requests {@code T}, the scroll it runs in
 * ({@code R}), and the flags {@code Y} (the run is going) and {@code V}. Nothing in the build makes one.
 */
public class g_2 {
    public final Requests T = new Requests();
    public Scroller R;
    /** Whether the scroll direction is not reversed. */
    public boolean S;
    public boolean Y;
    /** Whether the node keeps the focused child in view (cleared once it is visible, app.ui.lazy.DeferredAction kind 14). */
    public boolean V;
    /** The viewport size, a packed IntSize (DeferredAction kinds 10 and 14). */
    public long viewport;

    /** The node's bring-into-view handler for a config (androidx.lifecycle.l0_2 kind 10): the node's scroll. */
    public static Object createHandler(g_2 node, c_2 config) {
        return node.R;
    }

    /**
     * The pending bring-into-view requests (foundation's BringIntoViewRequestPriorityQueue), oldest first in
     * {@code items} (each a {@link PendingRequest}): {@code b()} resumes and {@code a(cause)} cancels them all.
     */
    public static class Requests {
        public final collections.ItemVector<Object> items = new collections.ItemVector<>(new Object[16]);

        public void b() {
            for (int i = 0; i < items.size; i++) {
                ((PendingRequest) items.content[i]).continuation.resumeWith(kotlin.Unit.INSTANCE);
            }
            clear();
        }

        public void a(Throwable cause) {
            for (int i = 0; i < items.size; i++) {
                ((PendingRequest) items.content[i]).continuation.cancel(cause);
            }
            clear();
        }

        private void clear() {
            java.util.Arrays.fill(items.content, null);
            items.size = 0;
        }
    }

    /** The node's scroll: {@code f(priority, block)} runs block as a scroll of that priority. */
    public abstract static class Scroller extends v1_2 {
        public abstract Object f(androidx.compose.foundation.MutatePriority priority, Object block, Object continuation);
    }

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

    /** Whether rect lies inside a viewport of the given size (no scroll of more than half a pixel needed). */
    public boolean isInside(b2.c_2 rect, long viewport) {
        long offset = computeScrollOffset(rect, viewport);
        return Math.abs(Float.intBitsToFloat((int) (offset >> 32))) <= 0.5F && Math.abs(Float.intBitsToFloat((int) offset)) <= 0.5F;
    }

    /** The focused child's rectangle, or null: this stand-in tracks no child. */
    public b2.c_2 currentRect() {
        return null;
    }

    /** The scroll delta still needed for the pending requests: none, as this stand-in holds no geometry for them. */
    public static float computeTarget(g_2 node, androidx.compose.foundation.gestures.BringIntoViewSpec spec) {
        return 0F;
    }
}
