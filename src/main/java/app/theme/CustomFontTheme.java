/*
 * Applies a color scheme with a typography whose fifteen text styles use a font read from the file
 * customFont in the app's files directory. The font is read only when composer.O() returns n_2.a,
 * and the resulting pair of platform Typeface and Compose FontFamily is then passed to
 * composer.l0; any other value O returns is used as that pair directly. A missing file or a failed
 * load yields a pair of nulls, and the theme is applied either way. The loaded Typeface also
 * travels with content into the lambda built for ThemeHost.apply.
 */
package app.theme;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import closures.SourceInfo;

import app.player.ui.TypeScale;
import app.player.ui.ThemeHost;
import androidx.compose.material3.ColorScheme;

import text.TextStyleValue;

import kotlin.Pair;

import app.player2.DefaultProviders;

import androidx.compose.ui.text.font.AndroidTypeface_androidKt;

import tokens.ParamsLambda2;

import j1.c0_2;
import j1.n_2;
import j1.s_2;
import j1.v1_2;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;

import java.io.File;

import r1.c_2;
import r1.d_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class CustomFontTheme {

    public static final c0_2 customFontLocal = new c0_2(new DefaultProviders(15));

    public static final void applyCustomFont(final ColorScheme colorScheme, final c_2 content, s_2 composer, final int changed) {
        // A null colorScheme throws here, before the composer is used.
        Intrinsics.checkNotNullParameter(colorScheme, "colorScheme");
        composer.c0(244381469);
        // Bit 4 is added when composer.f returns true for colorScheme and bit 2 otherwise, on top
        // of the caller's changed bits.
        int dirty = changed | (composer.f(colorScheme) ? 4 : 2);
        // The second argument is false only when bits 2 and 16 of dirty are set and bit 1 is
        // clear: changed = 16 with f false gives dirty = 18 and 18 & 19 = 18, while changed = 0
        // gives 2 or 4 and stays true.
        if (composer.R(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            Object pair = composer.O();
            if (pair == n_2.a) {
                try {
                    // The font has a fixed name inside the app's files directory; existence is
                    // checked first, so a missing file falls back without an exception.
                    String filePath = context.getFilesDir().getAbsolutePath() + "/customFont";
                    File file = new File(filePath);
                    if (file.exists()) {
                        Typeface typeface = Typeface.createFromFile(filePath);
                        Intrinsics.checkNotNull(typeface);
                        androidx.compose.ui.text.font.Typeface rememberCoroutineScope = AndroidTypeface_androidKt.Typeface(typeface);
                        FontFamily fontFamily = FontFamilyKt.FontFamily(rememberCoroutineScope);
                        pair = new Pair(typeface, fontFamily);
                    } else {
                        pair = new Pair(null, null);
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                    pair = new Pair(null, null);
                }

                composer.l0(pair);
            }

            // Both values are null whenever no font was loaded, and are passed on as null below.
            Pair keyValuePair = (Pair) pair;

            Typeface typeface = (Typeface) keyValuePair.getFirst();
            FontFamily fontFamily = (FontFamily) keyValuePair.getSecond();


            TextStyleValue displayLarge = ParamsLambda2.displayLarge;
            TextStyleValue displayMedium = ParamsLambda2.displayMedium;
            TextStyleValue displaySmall = ParamsLambda2.displaySmall;
            TextStyleValue headlineLarge = ParamsLambda2.headlineLarge;
            TextStyleValue headlineMedium = ParamsLambda2.headlineMedium;
            TextStyleValue headlineSmall = ParamsLambda2.headlineSmall;
            TextStyleValue titleLarge = ParamsLambda2.titleLarge;
            TextStyleValue titleMedium = ParamsLambda2.titleMedium;
            TextStyleValue titleSmall = ParamsLambda2.titleSmall;
            TextStyleValue bodyLarge = ParamsLambda2.bodyLarge;
            TextStyleValue bodyMedium = ParamsLambda2.bodyMedium;
            TextStyleValue bodySmall = ParamsLambda2.bodySmall;
            TextStyleValue labelLarge = ParamsLambda2.labelLarge;
            TextStyleValue labelMedium = ParamsLambda2.labelMedium;
            TextStyleValue labelSmall = ParamsLambda2.labelSmall;

            // Each of the fifteen styles is copied with fontFamily in the font-family position;
            // the other arguments and the trailing mask are identical across all fifteen calls.
            TextStyleValue displayLargeFont = TextStyleValue.copy(displayLarge, 0L, 0L, null, fontFamily, 0L, null, 0L, null, null, 16777183);
            TextStyleValue displayMediumFont = TextStyleValue.copy(displayMedium, 0L, 0L, null, fontFamily, 0L, null, 0L, null, null, 16777183);
            TextStyleValue displaySmallFont = TextStyleValue.copy(displaySmall, 0L, 0L, null, fontFamily, 0L, null, 0L, null, null, 16777183);
            TextStyleValue headlineLargeFont = TextStyleValue.copy(headlineLarge, 0L, 0L, null, fontFamily, 0L, null, 0L, null, null, 16777183);
            TextStyleValue headlineMediumFont = TextStyleValue.copy(headlineMedium, 0L, 0L, null, fontFamily, 0L, null, 0L, null, null, 16777183);
            TextStyleValue headlineSmallFont = TextStyleValue.copy(headlineSmall, 0L, 0L, null, fontFamily, 0L, null, 0L, null, null, 16777183);
            TextStyleValue titleLargeFont = TextStyleValue.copy(titleLarge, 0L, 0L, null, fontFamily, 0L, null, 0L, null, null, 16777183);
            TextStyleValue titleMediumFont = TextStyleValue.copy(titleMedium, 0L, 0L, null, fontFamily, 0L, null, 0L, null, null, 16777183);
            TextStyleValue titleSmallFont = TextStyleValue.copy(titleSmall, 0L, 0L, null, fontFamily, 0L, null, 0L, null, null, 16777183);
            TextStyleValue bodyLargeFont = TextStyleValue.copy(bodyLarge, 0L, 0L, null, fontFamily, 0L, null, 0L, null, null, 16777183);
            TextStyleValue bodyMediumFont = TextStyleValue.copy(bodyMedium, 0L, 0L, null, fontFamily, 0L, null, 0L, null, null, 16777183);
            TextStyleValue bodySmallFont = TextStyleValue.copy(bodySmall, 0L, 0L, null, fontFamily, 0L, null, 0L, null, null, 16777183);
            TextStyleValue labelLargeFont = TextStyleValue.copy(labelLarge, 0L, 0L, null, fontFamily, 0L, null, 0L, null, null, 16777183);
            TextStyleValue labelMediumFont = TextStyleValue.copy(labelMedium, 0L, 0L, null, fontFamily, 0L, null, 0L, null, null, 16777183);
            TextStyleValue labelSmallFont = TextStyleValue.copy(labelSmall, 0L, 0L, null, fontFamily, 0L, null, 0L, null, null, 16777183);

            // TypeScale receives thirty styles: the fifteen font copies first, then the fifteen
            // unchanged originals in the same display, headline, title, body, label order.
            TypeScale typeScale = new TypeScale(
                    displayLargeFont,
                    displayMediumFont,
                    displaySmallFont,
                    headlineLargeFont,
                    headlineMediumFont,
                    headlineSmallFont,
                    titleLargeFont,
                    titleMediumFont,
                    titleSmallFont,
                    bodyLargeFont,
                    bodyMediumFont,
                    bodySmallFont,
                    labelLargeFont,
                    labelMediumFont,
                    labelSmallFont,

                    displayLarge,
                    displayMedium,
                    displaySmall,
                    headlineLarge,
                    headlineMedium,
                    headlineSmall,
                    titleLarge,
                    titleMedium,
                    titleSmall,
                    bodyLarge,
                    bodyMedium,
                    bodySmall,
                    labelLarge,
                    labelMedium,
                    labelSmall
            );

            // The second argument is null, and (dirty & 14) keeps only bits 2, 4 and 8 of dirty
            // before 0xc00 is or'd in; e.g. dirty 4 gives 0xc04.
            ThemeHost.apply(
                    colorScheme,
                    null,
                    typeScale,
                    d_2.e(1489782769, new SourceInfo(12, typeface, content), composer),
                    composer,
                    (dirty & 14) | 0xc00
            );
        } else {
            // When the check above is false, only composer.U() runs and no font or theme work
            // happens.
            composer.U();
        }
        // If composer.t() returns an object, its d field receives a SourceInfo holding
        // colorScheme, the caller's original changed value rather than dirty, and content.
        v1_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SourceInfo(colorScheme, changed, 13, content);
        }
    }
}
