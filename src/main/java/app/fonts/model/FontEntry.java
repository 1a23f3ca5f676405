package app.fonts.model;

import android.graphics.Typeface;

/** One font of an app.fonts.FontFamily: its asset name, its style name ("Bold", "Italic", ...) and, once loaded, its typeface. */
public final class FontEntry {
    public final String name;
    public final String style;
    public Typeface typeface;

    public FontEntry(String name, String style) {
        this.name = name;
        this.style = style;
    }
}
