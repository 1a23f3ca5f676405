package androidx.media3.extractor;

import androidx.media3.common.util.ParsableByteArray;

/** Adapter, not Media3 itself: CeaUtil's static members under R8's name `b_2`. */
public final class b_2 {
    private b_2() {}

    /** CeaUtil.consume */
    public static void e(long presentationTimeUs, ParsableByteArray seiBuffer, TrackOutput[] outputs) {
        CeaUtil.consume(presentationTimeUs, seiBuffer, outputs);
    }
}
