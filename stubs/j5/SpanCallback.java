package j5;

/** Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (package-private there). */
public interface SpanCallback {
    boolean handleMatch(CharSequence sequence, int start, int end, EmojiMetadata metadata);

    Object getResult();
}
