package e6;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;

/** Adapter, not Media3 itself: ReorderingBufferQueue.OutputConsumer under R8's name `e6.t_2`. */
public interface t_2 extends ReorderingBufferQueue.OutputConsumer {
    /** consume */
    void a(long presentationTimeUs, ParsableByteArray buffer);

    @Override
    default void consume(long presentationTimeUs, ParsableByteArray buffer) {
        a(presentationTimeUs, buffer);
    }
}
