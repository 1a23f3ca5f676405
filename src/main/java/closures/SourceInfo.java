package closures;

import android.graphics.Typeface;

import androidx.compose.material3.ColorScheme;

import app.theme.CustomFontTheme;

/**
 * Two-argument composable lambdas (Composer, changed) that R8 merged into one class, told apart by kind; written
 * with the kinds the build's callers make: 12 = CustomFontTheme's content (the custom typeface, or null, provided
 * as customFontLocal around the content), 13 = CustomFontTheme.applyCustomFont's restart block.
 */
public final class SourceInfo implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object captured;
    public final int changed;
    public final r1.c_2 content;

    public SourceInfo(int kind, Typeface typeface, r1.c_2 content) {
        this.kind = kind;
        this.captured = typeface;
        this.changed = 0;
        this.content = content;
    }

    public SourceInfo(ColorScheme colorScheme, int changed, int kind, r1.c_2 content) {
        this.kind = kind;
        this.captured = colorScheme;
        this.changed = changed;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        j1.s_2 composer = (j1.s_2) composerArg;
        int flags = (Integer) flagsArg;
        switch (kind) {
            case 12:
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    j1.b_2.a(CustomFontTheme.customFontLocal.a(captured), content, composer, 56);
                } else {
                    composer.U();
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                CustomFontTheme.applyCustomFont((ColorScheme) captured, content, composer, j1.b_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("SourceInfo kind " + kind);
        }
    }
}
