/*
 * Supplies the composable body for a single item. Given the composer and changed flags, it finds
 * the interval segment that holds the stored list-wide index and renders that segment's content at
 * the local index. Variant 0 reads a LazyItemProviderImpl and renders through the segment's
 * PlaybackProxy renderer with the provider's scope. Any other variant reads a GridItemProvider and
 * renders GridInterval content in GridItemScope. LazyItemProviderImpl.renderItem wraps a variant-0
 * instance in a composable lambda.
 */
package app.ui.lazy;

import app.core.PooledHolder;

import kotlin.Unit;

import app.player2.GridInterval;
import app.player2.GridItemProvider;
import app.player2.GridItemScope;

import h0.LazyItemProvider;
import h0.SegmentInfo;

import j1.Composer;

import r1.ComposableContent;

import sk.Function2;

public final class LazyItemLambda implements Function2 {
    public final int variant;
    public final LazyItemProvider provider;
    public final int index;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // shouldExecute receives bit 0 and a flag for whether the low two bits differ from
                // 2. A false result skips to the group end without rendering.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LazyItemProviderImpl lazyItemProviderImpl = (LazyItemProviderImpl) this.provider;
                    PooledHolder holder = lazyItemProviderImpl.intervals.holder;
                    int itemIndex = this.index;
                    SegmentInfo segment = holder.findSegment(itemIndex);
                    // Converts the list-wide index to an index inside its segment; for example, a
                    // segment starting at 10 gives index 12 the local index 2.
                    int localIndex = itemIndex - segment.startIndex;
                    ((PlaybackProxy) segment.content).renderer.invokeIndexed(lazyItemProviderImpl.scope, localIndex, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    PooledHolder intervals = ((GridItemProvider) this.provider).intervalContent.intervals;
                    int itemIndex2 = this.index;
                    SegmentInfo segment2 = intervals.findSegment(itemIndex2);
                    int localIndex2 = itemIndex2 - segment2.startIndex;
                    ComposableContent content = ((GridInterval) segment2.content).content;
                    Integer boxedIndex = localIndex2;
                    // The grid body passes a fixed changed value of 6, while the list branch
                    // passes 0.
                    Integer boxedChanged = 6;
                    content.invokeIndexed(GridItemScope.INSTANCE, boxedIndex, composer2, boxedChanged);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }

    public LazyItemLambda(LazyItemProvider provider, int index, int variant) {
        this.variant = variant;
        this.provider = provider;
        this.index = index;
    }
}
