package app.ui;

/**
 * The content of MenuComposables.StyledText's box: the text in its style, colour, sizes, alignment, overflow and
 * line limits (material3 Text). autoSize, the font-size bounds, lineHeightRatio and sizeSteps are carried for the
 * auto-sizing that StyledText prepares; Text takes the font size as given.
 */
public final class StyledTextLambda implements sk.o_2 {
    private final f3.p0_2 style;
    private final long color;
    private final long fontSize;
    private final long maxFontSize;
    private final int textAlign;
    private final long lineHeight;
    private final float lineHeightRatio;
    private final String text;
    private final boolean autoSize;
    private final int maxLines;
    private final boolean softWrap;
    private final long minFontSize;
    private final long letterSpacing;
    private final int overflow;
    private final int minLines;
    private final sk.k_2 onTextLayout;
    private final int sizeSteps;

    public StyledTextLambda(f3.p0_2 style, long color, long fontSize, long maxFontSize, int textAlign, long lineHeight,
            float lineHeightRatio, String text, boolean autoSize, int maxLines, boolean softWrap, long minFontSize,
            long letterSpacing, int overflow, int minLines, sk.k_2 onTextLayout, int sizeSteps) {
        this.style = style;
        this.color = color;
        this.fontSize = fontSize;
        this.maxFontSize = maxFontSize;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.lineHeightRatio = lineHeightRatio;
        this.text = text;
        this.autoSize = autoSize;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minFontSize = minFontSize;
        this.letterSpacing = letterSpacing;
        this.overflow = overflow;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.sizeSteps = sizeSteps;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        j1.s_2 c = (j1.s_2) composer;
        int changed = (Integer) changedArg;
        if (c.R(changed & 1, (changed & 17) != 16)) {
            f1.m5_2.b(text, null, color, fontSize, letterSpacing, new q3.k_2(textAlign), lineHeight, overflow, softWrap,
                    maxLines, minLines, onTextLayout, style, c, 0, 0, 746);
        } else {
            c.U();
        }
        return fk.c0_2.a;
    }
}
