package androidx.media3.extractor;

import java.io.IOException;

/**
 * Adapter, not Media3 itself: BinarySearchSeeker.TimestampSeeker under R8's name `j`, its search taking the
 * {@link s_2} wrapper of the ExtractorInput and giving an {@link i_2} wrapper of the result.
 */
public interface j extends BinarySearchSeeker.TimestampSeeker {
    /** searchForTimestamp */
    i_2 searchForTimestamp(s_2 input, long targetTimestamp) throws IOException;

    @Override
    default BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp)
            throws IOException {
        return searchForTimestamp(new s_2(input), targetTimestamp).real;
    }
}
