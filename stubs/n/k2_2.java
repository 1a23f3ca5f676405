package n;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * Stand-in for Crashlytics' user metadata (R8's n.k2_2): its store C, its session id E and its marked user
 * id I, which TaskDispatcher kinds 15 and 16 read. No app code makes one.
 */
public class k2_2 {
    public Object C;
    public Object E;
    public final Object I = new AtomicMarkableReference(null, false);
}
