package db;

import j5.EmojiMetadata;
import j5.SpanCallback;

/**
 * Stand-in for emoji2's EmojiProcessor.MarkExclusionCallback (package-private there), kind 2 of an
 * R8-merged callback class: an emoji that spans the whole exclusion text is marked excluded (flag bit 2).
 */
public final class MatchCollector implements SpanCallback {
    private final String text;
    private final int kind;

    public MatchCollector(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public boolean handleMatch(CharSequence sequence, int start, int end, EmojiMetadata metadata) {
        if (start == 0 && end == text.length()) {
            metadata.flags |= 4;
            return false;
        }
        return true;
    }

    @Override
    public Object getResult() {
        return this;
    }
}
