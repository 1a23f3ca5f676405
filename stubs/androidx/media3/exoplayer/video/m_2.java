package androidx.media3.exoplayer.video;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

/**
 * Adapter, not Media3 itself: MediaCodecVideoRenderer.Builder under R8's name `m_2`, whose fields the
 * app sets one by one: c = mediaCodecSelector, d = allowedJoiningTimeMs, e = enableDecoderFallback,
 * f = eventHandler, g = eventListener, h = maxDroppedFramesToNotify, i = parseAv1SampleDependencies,
 * j = lateThresholdToDropDecoderInputUs. {@link #builder()} hands them over to the real Builder.
 */
public final class m_2 {
    public final Context a;
    public MediaCodecSelector c = MediaCodecSelector.DEFAULT;
    public long d;
    public boolean e;
    public Handler f;
    public VideoRendererEventListener g;
    public int h;
    public boolean i = true;
    public long j = 15000L;

    public m_2(Context context) {
        this.a = context;
    }

    public MediaCodecVideoRenderer.Builder builder() {
        return new MediaCodecVideoRenderer.Builder(a)
                .setMediaCodecSelector(c)
                .setAllowedJoiningTimeMs(d)
                .setEnableDecoderFallback(e)
                .setEventHandler(f)
                .setEventListener(g)
                .setMaxDroppedFramesToNotify(h)
                .experimentalSetParseAv1SampleDependencies(i)
                .experimentalSetLateThresholdToDropDecoderInputUs(j);
    }
}
