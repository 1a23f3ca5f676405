package h7;

import androidx.media3.exoplayer.util.EventLogger;

/** Adapter, not Media3 itself: EventLogger under R8's name `h7.a_2`; {@code U} = logd, {@code X} = loge. */
public class a_2 extends EventLogger {
    public void U(String message) {
        super.logd(message);
    }

    public void X(String message) {
        super.loge(message);
    }

    @Override
    protected final void logd(String message) {
        U(message);
    }

    @Override
    protected final void loge(String message) {
        X(message);
    }
}
