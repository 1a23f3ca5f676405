package app.core;

import android.content.Context;

/**
 * Stand-in under the name the code gives it for library tasks that R8 merged into one Runnable class.
 * Kind 14 handles a broadcast that a library receiver (AppEventReceiver kind 1) hands to its executor;
 * that library is not identified and not in this build, so the task has nothing to do.
 */
public final class ContextRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Context context;

    public ContextRunnable(int kind, Object receiver, Context context) {
        this.kind = kind;
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void run() {
    }
}
