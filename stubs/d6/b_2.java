package d6;

/** Adapter, not Media3 itself: androidx.media3.common.util.Log under R8's name `d6.b_2`. */
public final class b_2 {
    private b_2() {}

    /** Log.d(tag, message) */
    public static void o(String tag, String message) {
        androidx.media3.common.util.Log.d(tag, message);
    }

    /** Log.e(tag, message) */
    public static void s(String tag, String message) {
        androidx.media3.common.util.Log.e(tag, message);
    }
}
