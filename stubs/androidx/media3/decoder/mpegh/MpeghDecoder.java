package androidx.media3.decoder.mpegh;

import androidx.media3.decoder.SimpleDecoderOutputBuffer;

import java.util.ArrayDeque;

/**
 * Stand-in for Media3's MPEG-H decoder extension (not served), reduced to its pool of free output buffers.
 * None is made here: its renderer is not in the build or supports no format. Only the buffer release
 * R8 merged into CallbackAdapter names it.
 */
public final class MpeghDecoder {
    private final ArrayDeque<SimpleDecoderOutputBuffer> availableOutputBuffers = new ArrayDeque<>();

    private MpeghDecoder() {}

    /** R8's accessor for releaseOutputBuffer: the buffer is cleared and returned to the free pool. */
    public static void b(MpeghDecoder decoder, SimpleDecoderOutputBuffer buffer) {
        buffer.clear();
        decoder.availableOutputBuffers.add(buffer);
    }
}
