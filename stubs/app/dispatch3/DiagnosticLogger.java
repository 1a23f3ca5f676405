package app.dispatch3;

import android.util.Log;

/**
 * Stand-in for Google Analytics for Firebase's internal logger (Play services measurement is not in the
 * build's dependencies): its warning and info channels write to the Android log.
 */
public final class DiagnosticLogger {
    /** One log level. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }
    }

    public final Channel warning = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
}
