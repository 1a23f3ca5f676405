package e7;

import androidx.media3.extractor.text.webvtt.WebvttCueInfo;

import java.util.Comparator;

/**
 * Stand-in for an R8-merged comparator class of Media3 under the name the sources give it; kind 20
 * orders WebVTT cues by start time.
 */
public final class KeyComparator implements Comparator<Object> {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((WebvttCueInfo) first).startTimeUs, ((WebvttCueInfo) second).startTimeUs);
    }
}
