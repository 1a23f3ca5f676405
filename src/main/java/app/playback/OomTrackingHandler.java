/*
 * Counts out-of-memory crashes in the shared preferences store used by Flutter. It then passes the
 * crash to the handler that was the default when this object was built.
 */
package app.playback;

import android.content.SharedPreferences;

import com.ixvivan.hills.App;

import tk.Intrinsics;

public final class OomTrackingHandler implements Thread.UncaughtExceptionHandler {

    public final SharedPreferences preferences;

    public final Thread.UncaughtExceptionHandler previousHandler;

    /** Set once the first out-of-memory error of this process has been counted. */
    public boolean oomRecorded;

    public OomTrackingHandler(App app) {
        SharedPreferences sharedPreferences = app.getSharedPreferences("FlutterSharedPreferences", 0);
        this.preferences = sharedPreferences;
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Intrinsics.f(thread, "thread");
        Intrinsics.f(throwable, "throwable");
        // Only the first OutOfMemoryError per instance is counted, so repeated reports during one
        // crash increment flutter.oomTimes once.
        if ((throwable instanceof OutOfMemoryError) && !this.oomRecorded) {
            this.oomRecorded = true;
            SharedPreferences sharedPreferences = this.preferences;
            // commit writes synchronously, so the count is stored before the previous handler
            // runs, which may end the process.
            sharedPreferences.edit().putInt("flutter.oomTimes", sharedPreferences.getInt("flutter.oomTimes", 0) + 1).commit();
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
