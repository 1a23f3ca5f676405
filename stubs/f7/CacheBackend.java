package f7;

import androidx.media3.exoplayer.upstream.Allocator;

/** Adapter, not Media3 itself: Allocator under the name the sources give it; getEntryLength = getIndividualAllocationLength. */
public interface CacheBackend extends Allocator {
    int getEntryLength();

    @Override
    default int getIndividualAllocationLength() {
        return getEntryLength();
    }
}
