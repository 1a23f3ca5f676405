package b6;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Crashlytics' serializable keys map (R8's b6.b_2): its internal flag b, its marked map
 * reference c, its pending-write reference d and its writer e, which TaskDispatcher kind 16 reads. No app
 * code makes one.
 */
public class b_2 {
    public boolean b;
    public final AtomicMarkableReference c = new AtomicMarkableReference(null, false);
    public final AtomicReference d = new AtomicReference();
    public Object e;

    public b_2() {
    }

    /** As ActionLambda kind 1 makes one (a text request of source, layout and config); nothing in the build runs it. */
    public b_2(Object source, Object layout, Object config) {
    }
}
