package androidx.media3.decoder;

/**
 * Not Media3 itself: the common part of the stand-ins for the decoders of Media3's decoder extensions
 * (dav1d, vp9, flac, opus, iamf, mpegh), which no registry serves. As on a device without the native
 * library, making one fails with a DecoderException; the stand-in renderers support no format, so
 * ExoPlayer never asks for one.
 */
public abstract class UnavailableExtensionDecoder<O extends DecoderOutputBuffer>
        extends SimpleDecoder<DecoderInputBuffer, O, DecoderException> {
    private final String name;

    protected UnavailableExtensionDecoder(String name) throws DecoderException {
        super(unavailable(name), null);
        this.name = name;
    }

    /** Throws before SimpleDecoder starts its decode thread. */
    private static DecoderInputBuffer[] unavailable(String name) throws DecoderException {
        throw new DecoderException(name + ": the native decoder library is not available");
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    protected final DecoderInputBuffer createInputBuffer() {
        return new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_DIRECT);
    }

    @Override
    protected final DecoderException createUnexpectedDecodeException(Throwable error) {
        return new DecoderException("Unexpected decode error", error);
    }

    @Override
    protected final DecoderException decode(DecoderInputBuffer inputBuffer, O outputBuffer, boolean reset) {
        return new DecoderException(name + ": the native decoder library is not available");
    }
}
