package m6;

import androidx.media3.exoplayer.audio.AudioSink;

/** Adapter, not Media3 itself: AudioSink.Listener under R8's name `m6.y_2` ({@code a} = onPositionAdvancing, {@code k} = onSilenceSkipped). */
public interface y_2 extends AudioSink.Listener {
    /** onPositionAdvancing */
    void a(long playoutStartSystemTimeMs);

    @Override
    default void onPositionAdvancing(long playoutStartSystemTimeMs) {
        a(playoutStartSystemTimeMs);
    }

    /** onSilenceSkipped */
    default void k() {
        onSilenceSkipped();
    }
}
