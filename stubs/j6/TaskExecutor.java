package j6;

/** Stand-in for media3-effect's VideoFrameProcessingTaskExecutor (not served): runs a task, high-priority tasks first. */
public interface TaskExecutor {
    void submit(Runnable task, boolean highPriority);
}
