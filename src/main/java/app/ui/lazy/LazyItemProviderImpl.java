/*
 * Adapts an IntervalList to the lazy-layout item provider. The item count, content types and
 * fallback keys come from the intervals, while keys and key-to-index lookups first go through a
 * PooledHolder cache. renderItem opens a restart group, derives dirty flags for the index, the key
 * and the provider, and renders the item through ItemContent with a LazyItemLambda body. It then
 * registers a ComposeLambdaWrapper so that the same index and key can be re-rendered alone.
 * Equality and hashing use only the intervals.
 */
package app.ui.lazy;

import app.core.PooledHolder;

import h0.ItemContent;
import h0.LazyItemProvider;

import j1.Composer;
import j1.ScopeUpdate;

import r1.Lambdas;

import tk.Intrinsics;

public final class LazyItemProviderImpl implements LazyItemProvider {
    public final PreloadController source;
    public final IntervalList intervals;
    public final SessionLogger scope;
    /**
     * Key window: secondary holds keys for consecutive indexes, starting at the index given by
     * count.
     */
    public final PooledHolder pinnedCache;

    public LazyItemProviderImpl(PreloadController source, IntervalList intervals, SessionLogger scope, PooledHolder pinnedCache) {
        this.source = source;
        this.intervals = intervals;
        this.scope = scope;
        this.pinnedCache = pinnedCache;
    }

    @Override
    public final int getItemCount() {
        return this.intervals.getIntervalInfo().size;
    }

    @Override
    public final Object getKey(int index) {
        PooledHolder pooledHolder = this.pinnedCache;
        Object[] keys = (Object[]) pooledHolder.secondary;
        // Example: with count 20 and five cached keys, index 22 maps to slot 2. Index 19 or 25
        // falls outside the window, and so does any null slot; in those cases the key comes from
        // the intervals instead.
        int offset = index - pooledHolder.count;
        Object key = (offset < 0 || offset >= keys.length) ? null : keys[offset];
        if (key == null) {
            return this.intervals.getItemKey(index);
        }
        return key;
    }

    @Override
    public final Object getContentType(int index) {
        return this.intervals.getContentType(index);
    }

    @Override
    public final void renderItem(int index, Object key, Composer composer, int changed) {
        composer.startRestartGroup(-462424778);
        // Each parameter sets one of two flag bits: the higher bit when it changed, the lower when
        // it did not. The index uses 4 or 2, the key 32 or 16, and this provider 256 or 128, all
        // merged with the caller's changed value.
        int indexFlags = composer.changed(index) ? 4 : 2;
        int keyFlags = composer.changedValue(key) ? 32 : 16;
        int dirty = indexFlags | changed | keyFlags | (composer.changedInstance(this) ? 256 : 128);
        // 0x93 keeps bit 0 and the lower bit of each parameter's pair. The result equals 146 when
        // the unchanged bits 2, 16 and 128 are all set and bit 0 is clear, and that comparison is
        // the second argument of shouldExecute.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The flags are re-packed for ItemContent.render, whose first two parameters are the
            // key and the index. The key's bits 4-6 shift down to bits 1-3 (mask 0xe), the index's
            // bits 1-3 shift up to bits 4-6 (mask 0x70), and the constant 0xc00 is added.
            ItemContent.render(key, index, this.source.pinnedItems, Lambdas.composableLambda(-824725566, new LazyItemLambda(this, index, 0), composer), composer, dirty >> 3 & 0xe | 0xc00 | dirty << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // A null scope means no restart block is needed.
        if (endRestartGroup == null) {
            return;
        }
        // Recomposition of this group calls the block, which re-renders the same index and key.
        endRestartGroup.block = new ComposeLambdaWrapper(this, index, key, changed, 0);
    }

    @Override
    public final int getIndexOf(Object key) {
        // Key-to-index lookups use only the cache and never fall back to the intervals.
        return this.pinnedCache.indexOfKey(key);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyItemProviderImpl)) {
            return false;
        }
        // Providers with equal intervals compare equal even when their source, scope or cache
        // differ.
        return Intrinsics.areEqual(this.intervals, ((LazyItemProviderImpl) other).intervals);
    }

    @Override
    public final int hashCode() {
        return this.intervals.hashCode();
    }
}
