package o2;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleParser;

/**
 * Stand-in for ass-media's AssSubtitleParserFactory (not served) under R8's name: without libass,
 * ASS/SSA and every other format go to Media3's own parsers.
 */
public final class v_2 implements SubtitleParser.Factory {
    public final rj.b_2 assHandler;
    private final DefaultSubtitleParserFactory delegate = new DefaultSubtitleParserFactory();

    public v_2(rj.b_2 assHandler) {
        this.assHandler = assHandler;
    }

    @Override
    public boolean supportsFormat(Format format) {
        return delegate.supportsFormat(format);
    }

    @Override
    public int getCueReplacementBehavior(Format format) {
        return delegate.getCueReplacementBehavior(format);
    }

    @Override
    public SubtitleParser create(Format format) {
        return delegate.create(format);
    }
}
