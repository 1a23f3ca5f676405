package androidx.media3.decoder;

import android.os.Handler;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DecoderAudioRenderer;

/**
 * Not Media3 itself: the common part of the stand-ins for Media3's decoder extensions (ffmpeg, flac,
 * opus, iamf, mpegh), which no registry serves. Like the real renderers on a device whose native
 * decoder library is missing, they support no format, so ExoPlayer picks another renderer.
 */
public abstract class UnavailableExtensionAudioRenderer
        extends DecoderAudioRenderer<Decoder<DecoderInputBuffer, SimpleDecoderOutputBuffer, DecoderException>> {
    private final String name;

    protected UnavailableExtensionAudioRenderer(String name, Handler eventHandler, AudioRendererEventListener eventListener, AudioSink audioSink) {
        super(eventHandler, eventListener, audioSink);
        this.name = name;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    protected final int supportsFormatInternal(Format format) {
        return C.FORMAT_UNSUPPORTED_TYPE;
    }

    @Override
    protected final Decoder<DecoderInputBuffer, SimpleDecoderOutputBuffer, DecoderException> createDecoder(Format format, CryptoConfig cryptoConfig) throws DecoderException {
        throw new DecoderException(name + ": the native decoder library is not available");
    }

    @Override
    protected final Format getOutputFormat(Decoder<DecoderInputBuffer, SimpleDecoderOutputBuffer, DecoderException> decoder) {
        throw new IllegalStateException(name + " has no decoder");
    }
}
