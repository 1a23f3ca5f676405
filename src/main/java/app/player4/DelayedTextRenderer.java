package app.player4;

import android.os.Looper;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ForwardingRenderer;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.text.TextRenderer;

/**
 * Media3's text renderer with a subtitle delay: it renders the cues of the playback position moved by
 * {@link #offsetUs} (the negated delay), so a positive delay shows each cue later.
 */
public final class DelayedTextRenderer extends ForwardingRenderer {
    public volatile long offsetUs;
    private final TextRenderer textRenderer;

    public DelayedTextRenderer(TextOutput output, Looper outputLooper) {
        this(new TextRenderer(output, outputLooper));
    }

    private DelayedTextRenderer(TextRenderer textRenderer) {
        super(textRenderer);
        this.textRenderer = textRenderer;
    }

    public void experimentalSetLegacyDecodingEnabled(boolean legacyDecodingEnabled) {
        textRenderer.experimentalSetLegacyDecodingEnabled(legacyDecodingEnabled);
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
        super.render(Math.max(0, positionUs + offsetUs), elapsedRealtimeUs);
    }
}
