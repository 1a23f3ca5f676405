package androidx.media3.decoder.av1;

import androidx.media3.decoder.VideoDecoderOutputBuffer;

import java.util.ArrayDeque;

/**
 * Stand-in for Media3's AV1 decoder extension (not served), reduced to its pool of free output buffers.
 * None is made here: its renderer is not in the build or supports no format. Only the buffer release
 * R8 merged into CallbackAdapter names it.
 */
public final class Dav1dDecoder {
    private final ArrayDeque<VideoDecoderOutputBuffer> availableOutputBuffers = new ArrayDeque<>();

    private Dav1dDecoder() {}

    /** Takes back an output buffer: cleared and returned to the free pool. */
    public void releaseOutputBuffer(VideoDecoderOutputBuffer buffer) {
        buffer.clear();
        availableOutputBuffers.add(buffer);
    }
}
