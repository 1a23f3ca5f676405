/*
 * Carries the settings of one lazy list measure pass and turns an item index into a
 * StateCollector. The key comes from the provider (the cache first, then the intervals), the
 * content type from the intervals, and the measured content from the inherited measureRange. The
 * caller gives the child constraints for that range. The constraints field is derived once in the
 * constructor from the parent constraints and reverseLayout. measureResult and pinnedItems hold
 * the same MeasureScope.
 */
package app.ui.lazy;

import a6.BaseMeasurePass;

import h0.MeasureScope;

import java.util.List;

import s3.ConstraintsFactory;
import s3.ConstraintsUtil;
import s3.LayoutDirection;

import v1.Alignment;
import v1.LayoutInfo;

public final class LazyListMeasurePass extends BaseMeasurePass {
    public final boolean reverseLayout;
    public final MeasureScope measureResult;
    public final int spanCount;
    public final int spacing;
    public final LayoutInfo placementAnimator;
    public final Alignment scrollToItem;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long mainAxisSpacing;
    public final PreloadController itemsSource;
    public final LazyItemProviderImpl itemProvider;
    public final MeasureScope pinnedItems;
    public final long constraints;

    public LazyListMeasurePass(long parentConstraints, boolean reverseLayout, LazyItemProviderImpl itemProvider, MeasureScope measureScope, int spanCount, int spacing, LayoutInfo placementAnimator, Alignment scrollToItem, int beforeContentPadding, int afterContentPadding, long mainAxisSpacing, PreloadController itemsSource) {
        super(3);
        this.reverseLayout = reverseLayout;
        this.measureResult = measureScope;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.placementAnimator = placementAnimator;
        this.scrollToItem = scrollToItem;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisSpacing = mainAxisSpacing;
        this.itemsSource = itemsSource;
        this.itemProvider = itemProvider;
        this.pinnedItems = measureScope;
        // Only one axis keeps the parent's bound. With reverseLayout, the first argument is the
        // parent's main-axis maximum and the second is Integer.MAX_VALUE; without it, the first is
        // Integer.MAX_VALUE and the second is the parent's cross-axis maximum.
        this.constraints = ConstraintsFactory.create(reverseLayout ? ConstraintsUtil.getMainAxisMax(parentConstraints) : Integer.MAX_VALUE, !reverseLayout ? ConstraintsUtil.getCrossAxisMax(parentConstraints) : Integer.MAX_VALUE, 5);
    }

    public final StateCollector measureItem(int index, long childConstraints) {
        LazyItemProviderImpl lazyItemProviderImpl = this.itemProvider;
        Object key = lazyItemProviderImpl.getKey(index);
        Object contentType = lazyItemProviderImpl.intervals.getContentType(index);
        List measureRange = measureRange(this.pinnedItems, index, childConstraints);
        // Spacing after an item is dropped only for the index equal to spanCount - 1. For example,
        // with spanCount 3 and spacing 8, index 2 gets 0, while indexes 0, 1 and 3 get 8.
        int spacingAfter = index == this.spanCount - 1 ? 0 : this.spacing;
        // The layout direction is read from the scope on each call, so a direction change is
        // picked up by the next item measured.
        LayoutDirection layoutDirection = this.measureResult.scope.getLayoutDirection();
        androidx.compose.foundation.lazy.layout.LazyLayoutItems lazyLayoutItems = this.itemsSource.items;
        return new StateCollector(index, measureRange, this.reverseLayout, this.placementAnimator, this.scrollToItem, layoutDirection, this.beforeContentPadding, this.afterContentPadding, spacingAfter, this.mainAxisSpacing, key, contentType, lazyLayoutItems, childConstraints);
    }
}
