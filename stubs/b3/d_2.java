package b3;

import android.view.ScrollCaptureSession;
import androidx.compose.ui.unit.IntRect;

/**
 * Stand-in for compose-ui's scroll-capture callback (internal there) under R8's name `b3.d_2`, whose image
 * request androidx.lifecycle.j0_2 kind 1 runs. Compose never hands it to the app and nothing in the build makes
 * one; this one draws nothing into the session and returns the empty area captured.
 */
public class d_2 {
    /** onScrollCaptureImageRequest(session, captureArea): the area captured. */
    public static Object a(d_2 callback, ScrollCaptureSession session, IntRect captureArea, kotlin.coroutines.Continuation continuation) {
        return IntRect.Companion.getZero();
    }
}
