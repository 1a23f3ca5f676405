package a6;

/** Adapter, not Media3 itself: MimeTypes' static members under the name the sources give them. */
public final class ComputeSkipRangesContinuation {
    private ComputeSkipRangesContinuation() {}

    /** MimeTypes.normalizeMimeType */
    public static String normalize(String mimeType) {
        return androidx.media3.common.MimeTypes.normalizeMimeType(mimeType);
    }
}
