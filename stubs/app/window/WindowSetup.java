package app.window;

import android.view.Window;

/** Adapter, not AndroidX itself: WindowCompat.setDecorFitsSystemWindows under the name the sources call. */
public final class WindowSetup {
    private WindowSetup() {}

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
