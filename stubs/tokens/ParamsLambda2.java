package tokens;

import androidx.compose.material3.Typography;

import text.TextStyleValue;

/** Adapter: material3's default type scale (TypographyTokens, as the default Typography gives it) under the invented name CustomFontTheme reads. */
public final class ParamsLambda2 {
    private ParamsLambda2() {}

    private static final Typography DEFAULT = new Typography();

    public static final TextStyleValue displayLarge = new TextStyleValue(DEFAULT.getDisplayLarge());
    public static final TextStyleValue displayMedium = new TextStyleValue(DEFAULT.getDisplayMedium());
    public static final TextStyleValue displaySmall = new TextStyleValue(DEFAULT.getDisplaySmall());
    public static final TextStyleValue headlineLarge = new TextStyleValue(DEFAULT.getHeadlineLarge());
    public static final TextStyleValue headlineMedium = new TextStyleValue(DEFAULT.getHeadlineMedium());
    public static final TextStyleValue headlineSmall = new TextStyleValue(DEFAULT.getHeadlineSmall());
    public static final TextStyleValue titleLarge = new TextStyleValue(DEFAULT.getTitleLarge());
    public static final TextStyleValue titleMedium = new TextStyleValue(DEFAULT.getTitleMedium());
    public static final TextStyleValue titleSmall = new TextStyleValue(DEFAULT.getTitleSmall());
    public static final TextStyleValue bodyLarge = new TextStyleValue(DEFAULT.getBodyLarge());
    public static final TextStyleValue bodyMedium = new TextStyleValue(DEFAULT.getBodyMedium());
    public static final TextStyleValue bodySmall = new TextStyleValue(DEFAULT.getBodySmall());
    public static final TextStyleValue labelLarge = new TextStyleValue(DEFAULT.getLabelLarge());
    public static final TextStyleValue labelMedium = new TextStyleValue(DEFAULT.getLabelMedium());
    public static final TextStyleValue labelSmall = new TextStyleValue(DEFAULT.getLabelSmall());
}
