package app.fonts;

import java.util.Map;

/** A family of bundled fonts: its entries by key; CoroutineTask kind 4 loads each entry's typeface from the assets. */
public final class FontFamily {
    public final Map<Object, app.fonts.model.FontEntry> fonts;

    public FontFamily(Map<Object, app.fonts.model.FontEntry> fonts) {
        this.fonts = fonts;
    }
}
