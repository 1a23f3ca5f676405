package androidx.media3.decoder.iamf;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.decoder.UnavailableExtensionDecoder;

/** Stand-in for Media3's iamf decoder extension (not served): its native library is never available. */
public final class IamfDecoder extends UnavailableExtensionDecoder<SimpleDecoderOutputBuffer> {
    public IamfDecoder() throws DecoderException {
        super("IamfDecoder");
    }

    /** releaseOutputBuffer(buffer), under R8's name for its accessor */
    public static void b(IamfDecoder decoder, SimpleDecoderOutputBuffer outputBuffer) {
        decoder.releaseOutputBuffer(outputBuffer);
    }

    @Override
    protected SimpleDecoderOutputBuffer createOutputBuffer() {
        return new SimpleDecoderOutputBuffer(outputBuffer -> b(this, outputBuffer));
    }
}
