package androidx.media3.extractor;

/** Adapter, not Media3 itself: BinarySearchSeeker.SeekTimestampConverter under R8's name `h_2`. */
public interface h_2 extends BinarySearchSeeker.SeekTimestampConverter {
    /** timeUsToTargetTime */
    long c(long timeUs);

    @Override
    default long timeUsToTargetTime(long timeUs) {
        return c(timeUs);
    }
}
