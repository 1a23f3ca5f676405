package y6;

/** Stand-in for a library component (not identified) whose step x TaskDispatcher kind 22 runs. No app code makes one. */
public class c_2 {
    public void x() {
    }
}
