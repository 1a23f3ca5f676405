package vj;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;

/**
 * Stand-in for ass-media's extractors factory (not served) under R8's name: without libass the
 * delegate's extractors parse subtitles with the given parser factory.
 */
public final class a_2 implements ExtractorsFactory {
    public final ExtractorsFactory delegate;
    public final SubtitleParser.Factory parserFactory;
    public final rj.b_2 assHandler;

    public a_2(ExtractorsFactory delegate, SubtitleParser.Factory parserFactory, rj.b_2 assHandler) {
        this.delegate = delegate.setSubtitleParserFactory(parserFactory);
        this.parserFactory = parserFactory;
        this.assHandler = assHandler;
    }

    @Override
    public Extractor[] createExtractors() {
        return delegate.createExtractors();
    }
}
