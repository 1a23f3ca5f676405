// Adapter, not the platform's own class: Surface.setFrameRate under the name the danmaku code gives it.
package compat;

import android.os.Build;
import android.view.Surface;

public final class SurfaceCompat {
    private SurfaceCompat() {}

    /** Surface.setFrameRate(rate, FRAME_RATE_COMPATIBILITY_DEFAULT), API 30 and above. */
    public static void setFrameRate(Surface surface, float rate) {
        if (Build.VERSION.SDK_INT >= 30) {
            surface.setFrameRate(rate, Surface.FRAME_RATE_COMPATIBILITY_DEFAULT);
        }
    }
}
