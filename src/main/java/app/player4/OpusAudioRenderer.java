/*
 * Subclasses the libopus audio renderer so the playback position it reports carries an extra
 * offset in microseconds, set through OffsetAdjustable. The offset is 0 by default, leaving the
 * position untouched until set.
 */
package app.player4;

import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

import androidx.media3.decoder.opus.LibopusAudioRenderer;

public final class OpusAudioRenderer extends LibopusAudioRenderer implements OffsetAdjustable {
	public long positionOffsetUs;

	@Override
	public final void setOffsetUs(long offsetUs) {
		this.positionOffsetUs = offsetUs;
	}

	public OpusAudioRenderer(Handler handler, AudioRendererEventListener eventListener, AudioSink audioSink) {
		super(handler, eventListener, audioSink);
	}

	// Shifts the reported position by the offset; Long.MIN_VALUE passes through unchanged.
	@Override
	public final long getPositionUs() {
		long positionUs = super.getPositionUs();
		// For example, an offset of 200000 turns 3000000 into 3200000, and a negative offset
		// shifts it back.
		return positionUs == Long.MIN_VALUE ? positionUs : positionUs + this.positionOffsetUs;
	}
}
