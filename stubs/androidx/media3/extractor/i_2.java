package androidx.media3.extractor;

/**
 * Wrapper adapter, not Media3 itself: BinarySearchSeeker.TimestampSearchResult under R8's name `i_2`. The result
 * type is -1 (overestimated), -2 (underestimated), 0 (target found) or -3 (no timestamp), as in Media3.
 */
public final class i_2 {
    /** NO_TIMESTAMP_IN_RANGE_RESULT */
    public static final i_2 d = new i_2(BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT);

    public final BinarySearchSeeker.TimestampSearchResult real;

    private i_2(BinarySearchSeeker.TimestampSearchResult real) {
        this.real = real;
    }

    /** overestimatedResult / underestimatedResult / targetFoundResult by type */
    public i_2(int type, long timestamp, long bytePosition) {
        this(type == -1 ? BinarySearchSeeker.TimestampSearchResult.overestimatedResult(timestamp, bytePosition)
                : type == -2 ? BinarySearchSeeker.TimestampSearchResult.underestimatedResult(timestamp, bytePosition)
                : type == 0 ? BinarySearchSeeker.TimestampSearchResult.targetFoundResult(bytePosition)
                : BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT);
    }

    /** targetFoundResult */
    public static i_2 a(long bytePosition) {
        return new i_2(BinarySearchSeeker.TimestampSearchResult.targetFoundResult(bytePosition));
    }
}
