/*
 * Read handle on a CacheEntry. Closing it gives back the lock count taken by newSnapshot, and it
 * removes the entry once the entry is a zombie with no handles left.
 */
package app.cache;

import java.io.Closeable;

public final class CacheSnapshot implements Closeable {
    public final DiskCache cache;
    public final CacheEntry entry;
    public boolean closed;

    public CacheSnapshot(DiskCache cache, CacheEntry cacheEntry) {
        this.cache = cache;
        this.entry = cacheEntry;
    }

    @Override
    public final void close() {
        // The closed flag turns repeat close calls into no-ops, so the count drops only once per
        // snapshot.
        if (!this.closed) {
            this.closed = true;
            DiskCache cache = this.cache;
            synchronized (cache) {
                CacheEntry cacheEntry = this.entry;
                cacheEntry.lockCount--;
                if (cacheEntry.lockCount == 0 && cacheEntry.zombie) {
                    cache.removeEntry(cacheEntry);
                }
            }
        }
    }
}
