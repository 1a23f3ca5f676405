package androidx.media3.decoder.opus;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.decoder.UnavailableExtensionDecoder;

/** Stand-in for Media3's opus decoder extension (not served): its native library is never available. */
public final class OpusDecoder extends UnavailableExtensionDecoder<SimpleDecoderOutputBuffer> {
    public OpusDecoder() throws DecoderException {
        super("OpusDecoder");
    }

    /** releaseOutputBuffer(buffer), under R8's name for its accessor */
    public static void b(OpusDecoder decoder, SimpleDecoderOutputBuffer outputBuffer) {
        decoder.releaseOutputBuffer(outputBuffer);
    }

    @Override
    protected SimpleDecoderOutputBuffer createOutputBuffer() {
        return new SimpleDecoderOutputBuffer(outputBuffer -> b(this, outputBuffer));
    }
}
