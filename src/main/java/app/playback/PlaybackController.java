package app.playback;

/**
 * A controller that CoroutineTask kind 1 keeps in a Compose state: updated with the view model's current
 * item, then started. Only the members that code calls.
 */
public interface PlaybackController {
    void update(Object current);

    void start();
}
