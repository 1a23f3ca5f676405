package g7;

/** Stand-in for a Media3 component (not identified) whose step k TaskDispatcher kind 2 runs. No app code makes one. */
public class g_2 {
    public void k() {
    }
}
