package app.dispatch3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Google Analytics for Firebase's internal worker (Play services measurement is not in the
 * build's dependencies): runs tasks one at a time off the calling thread.
 */
public final class TaskRunner {
    private final Executor executor = Executors.newSingleThreadExecutor();

    public void runOnExecutor(Runnable task) {
        executor.execute(task);
    }
}
