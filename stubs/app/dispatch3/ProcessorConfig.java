package app.dispatch3;

/** Stand-in for emoji2's EmojiCompat.SpanFactory, which the R8 copy of EmojiProcessor (MultiHolder kind 5) only holds. */
public interface ProcessorConfig {
}
