package o2;

/** Stand-in for a library component (not identified) whose step y TaskDispatcher kind 8 runs. No app code makes one. */
public class u_2 {
    public void y() {
    }
}
