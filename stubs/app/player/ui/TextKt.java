package app.player.ui;

import text.TextStyleValue;

/** Adapter: material3's Text under the invented name {@code app.player.ui.TextKt}; hands on to {@link f1.m5_2}. */
public final class TextKt {
    private TextKt() {}

    /** Text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) */
    public static void text(String text, v1.r modifier, long color, long fontSize, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            kotlin.jvm.functions.Function1 onTextLayout, TextStyleValue style, compose.Composer composer, int changed,
            int changed1, int defaults) {
        f1.m5_2.b(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, style == null ? null : new f3.p0_2(style.real), (j1.s_2) composer, changed,
                changed1, defaults);
    }
}
