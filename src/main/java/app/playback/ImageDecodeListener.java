/*
 * Wraps one long that each callback reads in its own way. h compares it to the current uptime, the
 * image-header callback passes it with the decoded size to FlutterJNI.b, and invoke hands it to a
 * y_2 callback.
 */
package app.playback;

import android.os.SystemClock;

import com.ixvivan.hills.MainActivity;

import d6.u_2;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.image.FlutterImageDecoder;

import m6.n0_2;
import m6.p0_2;
import m6.y_2;

import w4.c_2;

public final class ImageDecodeListener implements c_2, FlutterImageDecoder.HeaderListener, u_2 {

    public final long value;

    public ImageDecodeListener(long value) {
        this.value = value;
    }

    /** True while less than 300 ms have passed since the captured uptime. */
    @Override
    public final boolean h() {
        int splashState = MainActivity.splashState;
        return SystemClock.uptimeMillis() - this.value < 300;
    }

    @Override // io.flutter.embedding.engine.image.FlutterImageDecoder.HeaderListener
    public final void onImageHeader(int width, int height) {
        FlutterJNI.b(this.value, width, height);
    }

    /**
     * Forwards value only when the incoming n0_2 equals the j field of its own p0_2 and that
     * state's n callback is set; otherwise the call does nothing.
     */
    @Override
    public final void invoke(Object obj) {
        n0_2 source = (n0_2) obj;
        p0_2 state = source.b;
        if (source.equals(state.j)) {
            y_2 callback = state.n;
            if (callback != null) {
                callback.a(this.value);
            }
        }
    }
}
