package app.player.ui;

import androidx.compose.material3.Typography;

import text.TextStyleValue;

/**
 * Adapter: material3's Typography under the invented name CustomFontTheme makes (its 30-style constructor: the
 * fifteen styles, then the fifteen emphasized ones), holding the real one.
 */
public final class TypeScale {
    public final Typography real;

    public TypeScale(TextStyleValue displayLarge, TextStyleValue displayMedium, TextStyleValue displaySmall,
            TextStyleValue headlineLarge, TextStyleValue headlineMedium, TextStyleValue headlineSmall,
            TextStyleValue titleLarge, TextStyleValue titleMedium, TextStyleValue titleSmall,
            TextStyleValue bodyLarge, TextStyleValue bodyMedium, TextStyleValue bodySmall,
            TextStyleValue labelLarge, TextStyleValue labelMedium, TextStyleValue labelSmall,
            TextStyleValue displayLargeEmphasized, TextStyleValue displayMediumEmphasized, TextStyleValue displaySmallEmphasized,
            TextStyleValue headlineLargeEmphasized, TextStyleValue headlineMediumEmphasized, TextStyleValue headlineSmallEmphasized,
            TextStyleValue titleLargeEmphasized, TextStyleValue titleMediumEmphasized, TextStyleValue titleSmallEmphasized,
            TextStyleValue bodyLargeEmphasized, TextStyleValue bodyMediumEmphasized, TextStyleValue bodySmallEmphasized,
            TextStyleValue labelLargeEmphasized, TextStyleValue labelMediumEmphasized, TextStyleValue labelSmallEmphasized) {
        this.real = new Typography(displayLarge.real, displayMedium.real, displaySmall.real,
                headlineLarge.real, headlineMedium.real, headlineSmall.real,
                titleLarge.real, titleMedium.real, titleSmall.real,
                bodyLarge.real, bodyMedium.real, bodySmall.real,
                labelLarge.real, labelMedium.real, labelSmall.real,
                displayLargeEmphasized.real, displayMediumEmphasized.real, displaySmallEmphasized.real,
                headlineLargeEmphasized.real, headlineMediumEmphasized.real, headlineSmallEmphasized.real,
                titleLargeEmphasized.real, titleMediumEmphasized.real, titleSmallEmphasized.real,
                bodyLargeEmphasized.real, bodyMediumEmphasized.real, bodySmallEmphasized.real,
                labelLargeEmphasized.real, labelMediumEmphasized.real, labelSmallEmphasized.real);
    }
}
