package androidx.media3.decoder.av1;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.UnavailableExtensionDecoder;
import androidx.media3.decoder.VideoDecoderOutputBuffer;

/** Stand-in for Media3's av1 decoder extension (not served): its native library is never available. */
public final class Dav1dDecoder extends UnavailableExtensionDecoder<VideoDecoderOutputBuffer> {
    public Dav1dDecoder() throws DecoderException {
        super("Dav1dDecoder");
    }

    @Override
    protected VideoDecoderOutputBuffer createOutputBuffer() {
        return new VideoDecoderOutputBuffer(this::releaseOutputBuffer);
    }

    @Override
    public void releaseOutputBuffer(VideoDecoderOutputBuffer outputBuffer) {
        super.releaseOutputBuffer(outputBuffer);
    }
}
