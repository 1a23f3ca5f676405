package ab;

import android.util.Log;

/** Plain stand-in for Lottie's Logger under R8's `ab.c_2`: its warning with a cause. */
public final class c_2 {
    private c_2() {}

    /** warning(message, exception) */
    public static void b(String message, Throwable error) {
        Log.w("LOTTIE", message, error);
    }
}
