package r8;

/** Stand-in for a library component (not identified) whose step s TaskDispatcher kind 10 runs. No app code makes one. */
public class r {
    public void s() {
    }
}
