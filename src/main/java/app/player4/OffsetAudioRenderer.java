/*
 * An audio renderer whose reported playback position is shifted by an adjustable offset in
 * microseconds. setOffsetUs stores the offset, and getPositionUs adds it to the superclass
 * position.
 */
package app.player4;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

import m6.s0_2;

public final class OffsetAudioRenderer extends s0_2 implements OffsetAdjustable {
    public long positionOffsetUs;

    @Override
    public final void setOffsetUs(long offsetUs) {
        this.positionOffsetUs = offsetUs;
    }

    @Override
    public final long getPositionUs() {
        // Example: a superclass position of 1,000,000 and an offset of -200,000 report 800,000.
        // Long.MIN_VALUE is returned as is, so that special value is never shifted. The offset
        // starts at 0.
        long positionUs = super.getPositionUs();
        if (positionUs != Long.MIN_VALUE) {
            return positionUs + this.positionOffsetUs;
        }
        return Long.MIN_VALUE;
    }

    public OffsetAudioRenderer(Context context, MediaCodecSelector mediaCodecSelector, boolean enableDecoderFallback, Handler handler, AudioRendererEventListener eventListener, AudioSink renderersConfig) {
        super(context, mediaCodecSelector, enableDecoderFallback, handler, eventListener, renderersConfig);
    }
}
