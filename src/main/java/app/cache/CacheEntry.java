/*
 * Holds one keyed entry of a DiskCache: two clean files, two matching temporary files, their
 * lengths and flags for readability, removal and an open editor. newSnapshot gives out a
 * CacheSnapshot only for a readable, unedited, live entry whose clean files all pass fileSystem.p,
 * and counts each one handed out in lockCount.
 */
package app.cache;

import ip.x_2;

import java.io.IOException;
import java.util.ArrayList;

public final class CacheEntry {
    public final DiskCache cache;
    public final String key;

    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public boolean zombie;

    public b6.b_2 currentEditor;

    // 记录当前条目被锁定或占用的次数
    public int lockCount;

    public CacheEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        int n = 2;
        this.lengths = new long[n];
        this.cleanFiles = new ArrayList(n);
        this.dirtyFiles = new ArrayList(n);

        StringBuilder cleanPath = new StringBuilder(key);
        cleanPath.append('.');
        int truncateTo = cleanPath.length();
        // For key "abc" the loop yields clean names abc.0 and abc.1 and dirty names abc.0.tmp and
        // abc.1.tmp; cutting back to truncateTo after each index drops the old suffixes so they do
        // not pile up.
        for (int i = 0; i < n; ++i) {
            cleanPath.append(i);
            this.cleanFiles.add(this.cache.directory.e(cleanPath.toString()));
            cleanPath.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.e(cleanPath.toString()));
            cleanPath.setLength(truncateTo);
        }
    }

    public final CacheSnapshot newSnapshot() {
        if (!this.readable || this.currentEditor != null || this.zombie) {
            return null;
        }
        ArrayList files = this.cleanFiles;
        for (int i = 0; i < files.size(); ++i) {
            // Any clean file that fails fileSystem.p drops the whole entry from the cache, and the
            // caller gets null.
            if (!this.cache.fileSystem.p((x_2) files.get(i))) {
                try {
                    // keeps the IOException catch legal; removeEntry does not declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    this.cache.removeEntry(this);
                } catch (IOException e) {
                }
                return null;
            }
        }
        // Each snapshot counts once here and gives the count back in CacheSnapshot.close.
        this.lockCount++;
        return new CacheSnapshot(this.cache, this);
    }
}
