package t6;

/**
 * Stand-in for a library countdown (R8's t6.e_2): its lock a, its count l, its cancel flag m, its failure n
 * and its completion a(), which TaskDispatcher kind 13 drives. No app code makes one.
 */
public class e_2 {
    public final Object a = new Object();
    public long l;
    public boolean m;
    public Exception n;

    public void a() {
    }
}
