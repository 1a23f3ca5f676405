package k6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.ArrayList;

/**
 * Adapter, not Media3 itself: DefaultRenderersFactory under R8's name `k6.i_2`. R8 renamed the build
 * methods and dropped the arguments the app never read: {@code c} = buildAudioRenderers,
 * {@code d} = buildAudioSink, {@code e} = buildTextRenderers, {@code f} = buildVideoRenderers. Field
 * {@code b} is the factory's media codec selector, as the build method was given it.
 */
public class i_2 extends DefaultRenderersFactory {
    protected MediaCodecSelector b = MediaCodecSelector.DEFAULT;
    private int audioExtensionRendererMode;
    private Context textContext;
    private int textExtensionRendererMode;
    private long allowedVideoJoiningTimeMs = DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS;

    public i_2(Context context) {
        super(context);
    }

    public void c(Context context, boolean enableDecoderFallback, AudioSink audioSink, Handler eventHandler, AudioRendererEventListener eventListener, ArrayList renderers) {
        super.buildAudioRenderers(context, audioExtensionRendererMode, b, enableDecoderFallback, audioSink, eventHandler, eventListener, renderers);
    }

    public AudioSink d(Context context) {
        return super.buildAudioSink(context, false, false);
    }

    public void e(TextOutput output, Looper outputLooper, ArrayList renderers) {
        super.buildTextRenderers(textContext, output, outputLooper, textExtensionRendererMode, renderers);
    }

    public void f(Context context, int extensionRendererMode, boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener eventListener, ArrayList renderers) {
        super.buildVideoRenderers(context, extensionRendererMode, b, enableDecoderFallback, eventHandler, eventListener, allowedVideoJoiningTimeMs, renderers);
    }

    @Override
    protected final void buildAudioRenderers(Context context, int extensionRendererMode, MediaCodecSelector mediaCodecSelector, boolean enableDecoderFallback, AudioSink audioSink, Handler eventHandler, AudioRendererEventListener eventListener, ArrayList<Renderer> out) {
        this.b = mediaCodecSelector;
        this.audioExtensionRendererMode = extensionRendererMode;
        c(context, enableDecoderFallback, audioSink, eventHandler, eventListener, out);
    }

    @Override
    protected final AudioSink buildAudioSink(Context context, boolean enableFloatOutput, boolean enableAudioOutputPlaybackParameters) {
        return d(context);
    }

    @Override
    protected final void buildTextRenderers(Context context, TextOutput output, Looper outputLooper, int extensionRendererMode, ArrayList<Renderer> out) {
        this.textContext = context;
        this.textExtensionRendererMode = extensionRendererMode;
        e(output, outputLooper, out);
    }

    @Override
    protected final void buildVideoRenderers(Context context, int extensionRendererMode, MediaCodecSelector mediaCodecSelector, boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener eventListener, long allowedVideoJoiningTimeMs, ArrayList<Renderer> out) {
        this.b = mediaCodecSelector;
        this.allowedVideoJoiningTimeMs = allowedVideoJoiningTimeMs;
        f(context, extensionRendererMode, enableDecoderFallback, eventHandler, eventListener, out);
    }
}
