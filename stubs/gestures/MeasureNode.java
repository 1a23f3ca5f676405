package gestures;

/**
 * Stand-in for the modifier node that ScreenContentLambda kind 6 (an R8-merged library lambda; nothing in the build
 * makes kind 6) reads: its offset, the channel it reports positions to, and its coordinator.
 */
public abstract class MeasureNode {
    public long offset;
    public channels.EventChannel events;

    /** The node's layout coordinates: localToRoot of a packed Offset. */
    public interface Coordinator {
        long localToRoot(long position);
    }

    public abstract Coordinator coordinator();
}
