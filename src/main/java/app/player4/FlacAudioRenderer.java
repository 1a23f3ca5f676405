/*
 * Wraps the libflac audio renderer so the playback position it reports can be shifted by an offset
 * in microseconds, set through OffsetAdjustable. The offset starts at 0, so the position is
 * unchanged until it is set.
 */
package app.player4;

import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

import androidx.media3.decoder.flac.NonFinalLibflacAudioRenderer;

public final class FlacAudioRenderer extends NonFinalLibflacAudioRenderer implements OffsetAdjustable {
	public long positionOffsetUs;

	@Override
	public final void setOffsetUs(long offsetUs) {
		this.positionOffsetUs = offsetUs;
	}

	public FlacAudioRenderer(Handler handler, AudioRendererEventListener eventListener, AudioSink audioSink) {
		super(handler, eventListener, audioSink);
	}

	// Shifts the reported position by the offset; Long.MIN_VALUE passes through unchanged.
	@Override
	public final long getPositionUs() {
		long positionUs = super.getPositionUs();
		// For example, with an offset of 500000 a position of 2000000 is reported as 2500000; a
		// negative offset moves it earlier.
		return positionUs == Long.MIN_VALUE ? positionUs : positionUs + this.positionOffsetUs;
	}
}
