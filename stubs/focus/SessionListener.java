package focus;

/**
 * Plain stand-in for the listener that mpv.MpvCoroutine kind 4 (an R8-merged body) triggers when its
 * {@link network.NetworkState} reports status 2: it runs the action it was given. No file in the build makes
 * one or launches that kind.
 */
public class SessionListener {
    public Runnable action;

    public static void trigger(SessionListener listener) {
        if (listener.action != null) {
            listener.action.run();
        }
    }
}
