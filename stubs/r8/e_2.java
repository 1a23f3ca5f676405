package r8;

/** Stand-in for a library component (not identified) whose step d TaskDispatcher kind 9 runs. No app code makes one. */
public class e_2 {
    public void d(boolean value) {
    }
}
