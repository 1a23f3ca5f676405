package z;

/**
 * Stand-in for compose-foundation's content-in-view node (internal there) under R8's name `z.g_2`, whose
 * bring-into-view run androidx.lifecycle.j0_2 kind 15 is: its pending requests {@code T}, the scroll it runs in
 * ({@code R}), and the flags {@code Y} (the run is going) and {@code V}. Nothing in the build makes one.
 */
public class g_2 {
    public final Requests T = new Requests();
    public Scroller R;
    /** Whether the scroll direction is not reversed. */
    public boolean S;
    public boolean Y;
    public boolean V;

    /** The node's bring-into-view handler for a config (androidx.lifecycle.l0_2 kind 10): the node's scroll. */
    public static Object createHandler(g_2 node, c_2 config) {
        return node.R;
    }

    /** The pending bring-into-view requests: {@code b()} resumes and {@code a(cause)} cancels them all. */
    public static class Requests {
        public final java.util.List<kotlinx.coroutines.CancellableContinuation<kotlin.Unit>> pending = new java.util.ArrayList<>();

        public void b() {
            for (kotlinx.coroutines.CancellableContinuation<kotlin.Unit> request : pending) {
                request.resumeWith(kotlin.Unit.INSTANCE);
            }
            pending.clear();
        }

        public void a(Throwable cause) {
            for (kotlinx.coroutines.CancellableContinuation<kotlin.Unit> request : pending) {
                request.cancel(cause);
            }
            pending.clear();
        }
    }

    /** The node's scroll: {@code f(priority, block)} runs block as a scroll of that priority. */
    public abstract static class Scroller extends v1_2 {
        public abstract Object f(androidx.compose.foundation.MutatePriority priority, Object block, Object continuation);
    }
}
