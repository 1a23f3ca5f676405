package androidx.media3.decoder.vp9;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.UnavailableExtensionDecoder;
import androidx.media3.decoder.VideoDecoderOutputBuffer;

/** Stand-in for Media3's vp9 decoder extension (not served): its native library is never available. */
public final class VpxDecoder extends UnavailableExtensionDecoder<VideoDecoderOutputBuffer> {
    public VpxDecoder() throws DecoderException {
        super("VpxDecoder");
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
