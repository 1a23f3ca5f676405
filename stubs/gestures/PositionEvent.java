package gestures;

/** A position (packed Offset) that ScreenContentLambda kind 6 sends to its node's channel. */
public final class PositionEvent {
    public final long position;

    public PositionEvent(long position) {
        this.position = position;
    }
}
