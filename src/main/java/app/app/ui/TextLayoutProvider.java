/*
 * Lays out the captured text at a given integer font size and returns whether the result overflows
 * its constraints. It converts the size to sp, derives a line height, builds a TextLayoutInput,
 * and looks for a reusable layout in textCache's entry, which is either an LRU map or a single
 * last key and value pair. On a miss it measures a new Paragraph and stores the layout back in the
 * same kind of slot. Repeated calls with the same size reuse a cached paragraph while its fonts
 * stay valid.
 */
package app.ui;

import cache.TextCacheEntry;

import collection.LruMap;

import font.FontFamilyLoader;

import functions.Function1;

import helpers.LayoutHelpers;

import paragraph.ParagraphIntrinsics;

import coercion.RangeUtils;

import kotlin.jvm.internal.Intrinsics;

import shared.EmptyItems;

import text.AnnotatedText;
import text.CachedTextLayout;
import text.Paragraph;
import text.TextCache;
import text.TextCacheKey;
import text.TextLayoutInput;
import text.TextStyleValue;
import text.TextStyles;

import units.ConstraintUtils;
import units.Constraints;
import units.Density;
import units.LayoutDirection;
import units.TextUnitUtils;

public final class TextLayoutProvider implements Function1 {
    public final Density density;
    public final androidx.compose.foundation.layout.c_2 layoutConstraints;
    public final String text;
    public final TextStyleValue style;
    /**
     * Here it decides the line height: true scales it from the font size, false keeps the style's
     * own line height.
     */
    public final boolean softWrap;
    /**
     * Multiplier applied to the font size value to give the line height when softWrap is true.
     */
    public final float scaleFactor;
    public final int maxLines;
    public final LayoutDirection layoutDirection;
    public final boolean singleLine;
    public final FontFamilyLoader fontFamilyResolver;
    /**
     * Its cache entry is read before layout and written after a miss, so every call through this
     * provider shares it.
     */
    public final TextCache textCache;

    public TextLayoutProvider(Density density, androidx.compose.foundation.layout.c_2 layoutConstraints, String text,
            TextStyleValue style, boolean softWrap, float scaleFactor, int maxLines, LayoutDirection layoutDirection,
            boolean singleLine, FontFamilyLoader fontFamilyResolver, TextCache textCache) {
        this.density = density;
        this.layoutConstraints = layoutConstraints;
        this.text = text;
        this.style = style;
        this.softWrap = softWrap;
        this.scaleFactor = scaleFactor;
        this.maxLines = maxLines;
        this.layoutDirection = layoutDirection;
        this.singleLine = singleLine;
        this.fontFamilyResolver = fontFamilyResolver;
        this.textCache = textCache;
    }

    @Override
    public final Object invoke(Object arg) {
        // arg is a boxed Integer font size; toSp turns it into a packed sp value.
        int fontSizeValue = (Integer) arg;
        Density density = this.density;
        long fontSize = density.toSp(fontSizeValue);
        TextStyleValue style = this.style;
        long lineHeight;
        // For example, a size value of 16 with scaleFactor 1.25 gives a line height value of 20 in
        // the same unit.
        if (this.softWrap) {
            LayoutHelpers.checkArithmetic(fontSize);
            // keep the unit bits of the font size, scale its value
            lineHeight = LayoutHelpers.pack(0xff00000000L & fontSize, TextUnitUtils.getValue(fontSize) * this.scaleFactor);
        } else {
            lineHeight = style.paragraphStyle.lineHeight;
        }
        TextStyleValue sizedStyle = TextStyleValue.copy$default(style, 0L, fontSize, 0L, 0, lineHeight, 16646141);
        // Both the cache layout input and the final size constraint use this packed constraints
        // value.
        long constraints = this.layoutConstraints.b;
        TextCache textCache = this.textCache;
        String str = this.text;
        AnnotatedText annotatedText = new AnnotatedText(str);
        TextCacheEntry cacheEntry = textCache.cache;
        EmptyItems placeholders = EmptyItems.INSTANCE;
        int maxLines = this.maxLines;
        boolean singleLine = this.singleLine;
        LayoutDirection layoutDirection = this.layoutDirection;
        FontFamilyLoader fontFamilyLoader = this.fontFamilyResolver;
        TextLayoutInput layoutInput = new TextLayoutInput(annotatedText, sizedStyle, placeholders, maxLines, singleLine, 1,
                density, layoutDirection, fontFamilyLoader, constraints);
        CachedTextLayout cachedLayout = null;
        // The labeled block lets a single-slot key mismatch exit early, leaving cachedLayout null.
        lookup: {
            if (cacheEntry != null) {
                TextCacheKey textCacheKey = new TextCacheKey(layoutInput);
                LruMap lruMap = (LruMap) cacheEntry.lruMap;
                CachedTextLayout found;
                // With an LRU map any stored key can hit; without one, only the most recently
                // stored key can.
                if (lruMap != null) {
                    found = (CachedTextLayout) lruMap.get(textCacheKey);
                } else {
                    if (!Intrinsics.areEqual((TextCacheKey) cacheEntry.lastKey, textCacheKey)) {
                        break lookup;
                    }
                    found = (CachedTextLayout) cacheEntry.lastValue;
                }
                // a cached layout is only reused while its fonts are still valid
                if (found != null && !found.paragraph.intrinsics.hasStaleFonts()) {
                    cachedLayout = found;
                }
            }
        }
        CachedTextLayout layout;
        if (cachedLayout != null) {
            Paragraph paragraph = cachedLayout.paragraph;
            // A reused paragraph keeps its measured size; only the overall size is worked out
            // again against the current constraints.
            int width = (int) (float) Math.ceil(paragraph.width);
            // Width goes in the high 32 bits and the ceiling of height in the low 32 bits. For
            // example, a 120.3 by 18.6 paragraph packs 121 and 19 before it is constrained.
            long size = ConstraintUtils.constrain(constraints,
                    (int) (float) Math.ceil(paragraph.height) & 0xffffffffL | (long) width << 32);
            layout = new CachedTextLayout(layoutInput, paragraph, size);
        } else {
            TextStyleValue resolvedStyle = TextStyles.resolveDefaults(sizedStyle, layoutDirection);
            ParagraphIntrinsics intrinsics = new ParagraphIntrinsics(annotatedText, resolvedStyle, placeholders, density,
                    fontFamilyLoader);
            int minWidth = Constraints.minWidth(constraints);
            int maxWidth;
            // Unless singleLine is set and the width is bounded, the upper limit becomes
            // Integer.MAX_VALUE.
            if (!singleLine || !Constraints.hasBoundedWidth(constraints)) {
                maxWidth = Integer.MAX_VALUE;
            } else {
                maxWidth = Constraints.maxWidth(constraints);
            }
            // The value passed is maxWidth when it equals minWidth, otherwise the ceiling of the
            // max intrinsic width clamped into minWidth..maxWidth. For example, an intrinsic width
            // of 250.4 with limits 0 and 200 gives 200.
            long paragraphConstraints = com.bumptech.glide.d_2.u(0,
                    minWidth != maxWidth
                            ? RangeUtils.coerceIn((int) (float) Math.ceil(intrinsics.maxIntrinsicWidth()), minWidth, maxWidth)
                            : maxWidth,
                    0, Constraints.maxHeight(constraints));
            Paragraph paragraph = new Paragraph(intrinsics, paragraphConstraints, maxLines, 1);
            int width = (int) (float) Math.ceil(paragraph.width);
            long size = ConstraintUtils.constrain(constraints,
                    (int) (float) Math.ceil(paragraph.height) & 0xffffffffL | (long) width << 32);
            layout = new CachedTextLayout(layoutInput, paragraph, size);
            // The new layout is cached only when an entry exists: into the LRU map if there is
            // one, otherwise replacing the single last key and value.
            if (cacheEntry != null) {
                LruMap lruMap = (LruMap) cacheEntry.lruMap;
                if (lruMap != null) {
                    lruMap.put(new TextCacheKey(layoutInput), layout);
                } else {
                    cacheEntry.lastKey = new TextCacheKey(layoutInput);
                    cacheEntry.lastValue = layout;
                }
            }
        }
        // The Boolean from hasOverflow, boxed to Object, is the result whether the layout was
        // reused or newly measured.
        return layout.hasOverflow();
    }
}
