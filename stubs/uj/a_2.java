package uj;

import android.os.Handler;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/**
 * Stand-in for ass-media's AssRenderersFactory (not served) under R8's name: without libass it adds
 * no ASS renderer and hands the delegate's renderers on.
 */
public final class a_2 implements RenderersFactory {
    public final rj.b_2 assHandler;
    public final RenderersFactory delegate;

    public a_2(rj.b_2 assHandler, RenderersFactory delegate) {
        this.assHandler = assHandler;
        this.delegate = delegate;
    }

    @Override
    public Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoRendererEventListener, AudioRendererEventListener audioRendererEventListener, TextOutput textRendererOutput, MetadataOutput metadataRendererOutput) {
        return delegate.createRenderers(eventHandler, videoRendererEventListener, audioRendererEventListener, textRendererOutput, metadataRendererOutput);
    }
}
