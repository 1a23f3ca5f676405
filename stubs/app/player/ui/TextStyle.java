package app.player.ui;

import androidx.compose.material3.Typography;

import text.TextStyleValue;

/**
 * Adapter: material3's Typography under the invented name {@code app.player.ui.TextStyle}, as it is read from
 * {@link LocalTextStyle}, its styles as {@link TextStyleValue}s.
 */
public final class TextStyle {
    public final Typography real;
    /** bodyMedium */
    public final TextStyleValue body;

    public TextStyle(Typography real) {
        this.real = real;
        this.body = new TextStyleValue(real.getBodyMedium());
    }
}
