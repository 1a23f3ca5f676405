package oa;

/** Stand-in for a library component (not identified) whose step c TaskDispatcher kind 7 runs. No app code makes one. */
public class q {
    public void c() {
    }
}
