package d6;

/**
 * Stand-in for a Media3 listener set (R8's d6.x_2): its thread a and its event send e, which TaskDispatcher
 * kind 3 calls on that thread. No app code makes one.
 */
public class x_2 {
    public Thread a;

    public void e(int eventFlag, l6.o_2 event) {
    }
}
