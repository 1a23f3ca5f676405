package xi;

/**
 * Stand-in for flutter_foreground_task's ForegroundTask under R8's name `xi.c_2` (no registry serves the
 * Flutter plugin): the background channel {@code H} its repeat event goes to, and the task listener
 * {@code F} told of each repeat. Only the plugin's own repeat timer, merged into SuspendTaskLambda kind 8,
 * reads them; the app never makes one.
 */
public abstract class c_2 {
    public io.flutter.plugin.common.MethodChannel H;
    public RepeatListener F;

    /** The task listener's repeat-event callback. */
    public interface RepeatListener {
        void d();
    }
}
