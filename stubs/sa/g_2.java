package sa;

/** Plain stand-in for the polled library object of ni.PreloadController.pollUntilDone (R8's `sa.g_2`); nothing in the build makes one. */
public class g_2 {
    /** One polling step up to [level]; true while more work is left. */
    public boolean step(int level) {
        return false;
    }
}
