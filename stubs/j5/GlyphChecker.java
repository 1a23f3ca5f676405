package j5;

import android.text.TextPaint;

/** Stand-in for emoji2's DefaultGlyphChecker (package-private there): its paint and per-thread string builder. */
public class GlyphChecker implements GlyphProvider {
    public static final ThreadLocal<StringBuilder> BUILDER = new ThreadLocal<>();

    public final TextPaint paint = new TextPaint();
}
