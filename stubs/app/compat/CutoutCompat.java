package app.compat;

import android.view.WindowManager;

/** API-28 outline: display-cutout mode short edges under the name the sources call. */
public final class CutoutCompat {
    private CutoutCompat() {}

    public static void setShortEdges(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
