package e8;

import androidx.media3.extractor.text.Subtitle;

/** Adapter, not Media3 itself: Subtitle under the name the sources give it; getTimeUs = getEventTime. */
public interface SessionLogger extends Subtitle {
    long getTimeUs(int index);

    @Override
    default long getEventTime(int index) {
        return getTimeUs(index);
    }
}
