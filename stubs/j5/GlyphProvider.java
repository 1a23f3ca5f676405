package j5;

/** Stand-in for emoji2's EmojiCompat.GlyphChecker as the R8 copy of EmojiProcessor holds it. */
public interface GlyphProvider {
}
