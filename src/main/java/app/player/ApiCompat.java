/*
 * Static pass-throughs to newer Android framework calls on views, text layout builders, windows
 * and the loudness codec controller, so callers reach each one through a single method; none of
 * them checks the platform version itself.
 */
package app.player;

import android.media.LoudnessCodecController;
import android.text.StaticLayout;
import android.view.View;
import android.view.Window;

public abstract class ApiCompat {
    public static void setContentSensitivity(int i, View view) {
        view.setContentSensitivity(i);
    }

    public static LoudnessCodecController createLoudnessCodecController(int audioSessionId, LoudnessCodecController.OnLoudnessCodecUpdateListener listener) {
        // The direct executor runs loudness update callbacks on whatever thread the controller
        // delivers them from, without handing them to another thread.
        return LoudnessCodecController.create(audioSessionId, com.google.common.util.concurrent.MoreExecutors.directExecutor(), listener);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static void disableFrameRatePowerSaving(Window window) {
        window.setFrameRatePowerSavingsBalanced(false);
    }
}
