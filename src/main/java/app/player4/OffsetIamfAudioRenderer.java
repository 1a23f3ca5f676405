/*
 * Adds a settable microsecond offset to the position reported by the IAMF audio renderer, which is
 * built from a Builder. Until setOffsetUs is called, the offset is 0.
 */
package app.player4;

import androidx.media3.decoder.iamf.NonFinalIamfAudioRenderer;

public final class OffsetIamfAudioRenderer extends NonFinalIamfAudioRenderer implements OffsetAdjustable {
	public long positionOffsetUs;

	@Override
	public final void setOffsetUs(long offsetUs) {
		this.positionOffsetUs = offsetUs;
	}

	public OffsetIamfAudioRenderer(NonFinalIamfAudioRenderer.Builder builder) {
		super(builder);
	}

	// Shifts the reported position by the offset; Long.MIN_VALUE passes through unchanged.
	@Override
	public final long getPositionUs() {
		long positionUs = super.getPositionUs();
		// For example, an offset of 100000 reports 900000 as 1000000.
		return positionUs == Long.MIN_VALUE ? positionUs : positionUs + this.positionOffsetUs;
	}
}
