package mediaexo;

/** Adapter, not Media3 itself: RendererCapabilities.create under the name the decompiled sources give it. */
public final class FormatSupportUtils {
    private FormatSupportUtils() {}

    /** RendererCapabilities.create(format, adaptive, tunneling, hardwareAcceleration, decoder, audioOffload) */
    public static int combine(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport, int decoderSupport, int audioOffloadSupport) {
        return androidx.media3.exoplayer.RendererCapabilities.create(formatSupport, adaptiveSupport, tunnelingSupport, hardwareAccelerationSupport, decoderSupport, audioOffloadSupport);
    }
}
