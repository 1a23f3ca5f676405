/*
 * Extends the FFmpeg audio renderer so its reported playback position is moved by a microsecond
 * offset given through OffsetAdjustable. With the default offset of 0 the position passes through
 * as the superclass computes it.
 */
package app.player4;

import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

import androidx.media3.decoder.ffmpeg.NonFinalFfmpegAudioRenderer;

public final class OffsetFfmpegAudioRenderer extends NonFinalFfmpegAudioRenderer implements OffsetAdjustable {
	public long positionOffsetUs;

	@Override
	public final void setOffsetUs(long offsetUs) {
		this.positionOffsetUs = offsetUs;
	}

	public OffsetFfmpegAudioRenderer(Handler handler, AudioRendererEventListener eventListener, AudioSink audioSink) {
		super(handler, eventListener, audioSink);
	}

	// Shifts the reported position by the offset; Long.MIN_VALUE passes through unchanged.
	@Override
	public final long getPositionUs() {
		long positionUs = super.getPositionUs();
		// Worked example: an offset of -250000 turns 1000000 into 750000, while the Long.MIN_VALUE
		// sentinel is never added to.
		return positionUs == Long.MIN_VALUE ? positionUs : positionUs + this.positionOffsetUs;
	}
}
