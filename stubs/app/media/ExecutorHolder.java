package app.media;

import java.util.concurrent.Executor;

/** Stand-in for a library receiver's owner (not identified) that runs its broadcasts on an executor. */
public class ExecutorHolder {
    public Executor executor;
}
