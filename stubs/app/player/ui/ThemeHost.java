package app.player.ui;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;

/** Adapter: material3's MaterialTheme under the invented name CustomFontTheme calls, taking the app's Composer (j1.s_2). */
public final class ThemeHost {
    private ThemeHost() {}

    /** MaterialTheme(colorScheme, shapes, typography, content); a null shapes is left to its default. */
    @SuppressWarnings("unchecked")
    public static void apply(ColorScheme colorScheme, Shapes shapes, TypeScale typography, Object content, j1.s_2 composer, int changed) {
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography.real,
                (kotlin.jvm.functions.Function2) r1.c_2.content(content), composer.real, changed, shapes == null ? 2 : 0);
        composer.sync();
    }
}
