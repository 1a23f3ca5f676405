package app.logging;

import android.util.Log;

/** Stand-in for Play Core's internal logger (app-update is not in the build's dependencies). */
public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /** Logs the formatted message at info level. */
    public void log(String format, Object... args) {
        Log.i("PlayCore", tag + " : " + String.format(format, args));
    }
}
