package d6;

import android.os.Handler;

import androidx.media3.common.util.Util;

/** Adapter, not Media3 itself: Util's static members under the name the sources give them. */
public final class ThemeState {
    private ThemeState() {}

    /** Util.DEVICE_DEBUG_INFO (a static String of Util, read for its class initialisation) */
    public static final String label = Util.DEVICE_DEBUG_INFO;

    /** Util.binarySearchCeil(array, value, inclusive, stayInBounds = false) */
    public static int binarySearch(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }

    /** Util.createHandlerForCurrentLooper(callback) */
    public static Handler createHandler(Handler.Callback callback) {
        return Util.createHandlerForCurrentLooper(callback);
    }
}
