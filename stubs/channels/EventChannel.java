package channels;

/** Stand-in for the channel ScreenContentLambda kind 6 reports positions to: trySend, which does not suspend. */
public interface EventChannel {
    Object trySend(Object event);
}
