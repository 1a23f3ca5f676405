package a2;

/** Stand-in for Compose ui's out-of-frame task (R8's a2.y_2), whose step a TaskDispatcher kind 18 runs. No app code makes one. */
public class y_2 {
    public void a() {
    }
}
