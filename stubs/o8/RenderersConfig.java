package o8;

import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader;

/** Adapter, not Media3 itself: SectionPayloadReader under the name the sources give it; initExtractor = init. */
public interface RenderersConfig extends SectionPayloadReader {
    void initExtractor(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator);

    @Override
    default void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        initExtractor(timestampAdjuster, extractorOutput, idGenerator);
    }
}
