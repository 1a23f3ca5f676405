package androidx.media3.decoder.mpegh;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.decoder.UnavailableExtensionDecoder;

/** Stand-in for Media3's mpegh decoder extension (not served): its native library is never available. */
public final class MpeghDecoder extends UnavailableExtensionDecoder<SimpleDecoderOutputBuffer> {
    public MpeghDecoder() throws DecoderException {
        super("MpeghDecoder");
    }

    /** releaseOutputBuffer(buffer), under R8's name for its accessor */
    public static void b(MpeghDecoder decoder, SimpleDecoderOutputBuffer outputBuffer) {
        decoder.releaseOutputBuffer(outputBuffer);
    }

    @Override
    protected SimpleDecoderOutputBuffer createOutputBuffer() {
        return new SimpleDecoderOutputBuffer(outputBuffer -> b(this, outputBuffer));
    }
}
