package app.ui;

/** The restart block of MenuComposables.StyledText: composes it again with its arguments. */
public final class TextContentLambda implements sk.n_2 {
    private final String text;
    private final v1.r modifier;
    private final f3.p0_2 style;
    private final long color;
    private final long fontSize;
    private final long letterSpacing;
    private final long minFontSize;
    private final long maxFontSize;
    private final int textAlign;
    private final long lineHeight;
    private final int overflow;
    private final boolean softWrap;
    private final int maxLines;
    private final int minLines;
    private final sk.k_2 onTextLayout;
    private final boolean autoSize;
    private final float lineHeightRatio;
    private final int sizeSteps;
    private final int changed;
    private final int changed1;
    private final int changed2;
    private final int defaults;

    public TextContentLambda(String text, v1.r modifier, f3.p0_2 style, long color, long fontSize, long letterSpacing,
            long minFontSize, long maxFontSize, int textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, sk.k_2 onTextLayout, boolean autoSize, float lineHeightRatio, int sizeSteps,
            int changed, int changed1, int changed2, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.minFontSize = minFontSize;
        this.maxFontSize = maxFontSize;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.autoSize = autoSize;
        this.lineHeightRatio = lineHeightRatio;
        this.sizeSteps = sizeSteps;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        MenuComposables.StyledText(text, modifier, style, color, fontSize, letterSpacing, minFontSize, maxFontSize,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, autoSize, lineHeightRatio,
                sizeSteps, (j1.s_2) composer, j1.b_2.B(changed | 1), j1.b_2.B(changed1), changed2, defaults);
        return fk.c0_2.a;
    }
}
