package app.compat;

import android.content.pm.ActivityInfo;
import android.view.Window;

/** API-26 outline: Window.setColorMode(COLOR_MODE_HDR) under the name the sources call. */
public final class HdrCompat {
    private HdrCompat() {}

    public static void setHdrColorMode(Window window) {
        window.setColorMode(ActivityInfo.COLOR_MODE_HDR);
    }
}
