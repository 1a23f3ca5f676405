package app.stream.reader;

import androidx.media3.common.GlTextureInfo;

import android.support.v4.media.session.q;

import j6.MediaInfo;
import j6.TaskExecutor;

import java.util.ArrayDeque;

/**
 * Stand-in for media3-effect's FrameConsumptionManager (not served): hands frames to the consuming
 * shader program as it has room for them, and ends its stream after the queued frames.
 */
public final class SessionListener {
    private static final GlTextureInfo END_OF_STREAM = GlTextureInfo.UNSET;

    private final q glObjectsProvider;
    private final MediaInfo consumer;
    private final TaskExecutor executor;
    private final ArrayDeque<Object[]> availableFrames = new ArrayDeque<>();
    private int consumerCapacity;

    public SessionListener(q glObjectsProvider, MediaInfo consumer, TaskExecutor executor) {
        this.glObjectsProvider = glObjectsProvider;
        this.consumer = consumer;
        this.executor = executor;
    }

    public synchronized void onReadyForInput() {
        Object[] frame = availableFrames.poll();
        if (frame == null) {
            consumerCapacity++;
            return;
        }
        submit(frame);
    }

    public synchronized void onOutputFrame(GlTextureInfo texture, long presentationTimeUs) {
        Object[] frame = {texture, presentationTimeUs};
        if (consumerCapacity > 0) {
            submit(frame);
            consumerCapacity--;
        } else {
            availableFrames.add(frame);
        }
    }

    public synchronized void onCurrentStreamEnded() {
        if (!availableFrames.isEmpty()) {
            availableFrames.add(new Object[]{END_OF_STREAM, 0L});
        } else {
            executor.submit(consumer::signalEndOfCurrentInputStream, false);
        }
    }

    public synchronized void onFlush() {
        availableFrames.clear();
        consumerCapacity = 0;
    }

    private void submit(Object[] frame) {
        GlTextureInfo texture = (GlTextureInfo) frame[0];
        if (texture == END_OF_STREAM) {
            executor.submit(consumer::signalEndOfCurrentInputStream, false);
            return;
        }
        long presentationTimeUs = (Long) frame[1];
        executor.submit(() -> consumer.queueInputFrame(glObjectsProvider, texture, presentationTimeUs), false);
    }
}
