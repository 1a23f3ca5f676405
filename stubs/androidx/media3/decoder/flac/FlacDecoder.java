package androidx.media3.decoder.flac;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.decoder.UnavailableExtensionDecoder;

/** Stand-in for Media3's flac decoder extension (not served): its native library is never available. */
public final class FlacDecoder extends UnavailableExtensionDecoder<SimpleDecoderOutputBuffer> {
    public FlacDecoder() throws DecoderException {
        super("FlacDecoder");
    }

    /** releaseOutputBuffer(buffer), under R8's name for its accessor */
    public static void b(FlacDecoder decoder, SimpleDecoderOutputBuffer outputBuffer) {
        decoder.releaseOutputBuffer(outputBuffer);
    }

    @Override
    protected SimpleDecoderOutputBuffer createOutputBuffer() {
        return new SimpleDecoderOutputBuffer(outputBuffer -> b(this, outputBuffer));
    }
}
