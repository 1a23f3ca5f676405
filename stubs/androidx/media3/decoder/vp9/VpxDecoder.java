package androidx.media3.decoder.vp9;

import androidx.media3.decoder.VideoDecoderOutputBuffer;

import java.util.ArrayDeque;

/**
 * Stand-in for Media3's VP9 decoder extension (not served), reduced to its pool of free output buffers.
 * None is made here: its renderer is not in the build or supports no format. Only the buffer release
 * R8 merged into CallbackAdapter names it.
 */
public final class VpxDecoder {
    private final ArrayDeque<VideoDecoderOutputBuffer> availableOutputBuffers = new ArrayDeque<>();

    private VpxDecoder() {}

    /** Takes back an output buffer: cleared and returned to the free pool. */
    public void releaseOutputBuffer(VideoDecoderOutputBuffer buffer) {
        buffer.clear();
        availableOutputBuffers.add(buffer);
    }
}
