package app.dispatch3;

/**
 * Stand-in for Google Analytics for Firebase's internal service object (Play services measurement is not
 * in the build's dependencies), reduced to what its app receiver (AppEventReceiver kind 0) reads: the
 * logger, the worker and the flags.
 */
public final class SourceLambda {
    public DiagnosticLogger logger = new DiagnosticLogger();
    public TaskRunner taskRunner = new TaskRunner();
    public ConfigKeys.Config config = new ConfigKeys.Config();

    /** Fails when a component has not been created. */
    public static void requireLogger(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
