/*
 * Bundles one mpv disk-cache directory with its enable and fallback flags, a lease, and an
 * MpvDiskCache over the same directory. Closing hands the lease to
 * StringBuilderUtils.releaseLease.
 */
package player;

import java.io.File;
import support.StringBuilderUtils;

/**
 * MPV 磁盘缓存会话：持有缓存目录、缓存开关与缓存入口，关闭时释放所持资源。
 */
public final class DiskCacheSession implements AutoCloseable {
    public boolean closed;
    public final File file;
    public final boolean cacheEnabled;
    public final boolean fallbackAllowed;
    public final MpvResourceLease listener;
    public final MpvDiskCache resourceCache;

    public DiskCacheSession(File file, boolean enabled, boolean fallbackAllowed, MpvResourceLease listener) {
        this.file = file;
        this.cacheEnabled = enabled;
        this.fallbackAllowed = fallbackAllowed;
        this.listener = listener;
        this.resourceCache = new MpvDiskCache(file);
    }

    @Override
    public final synchronized void close() {
        // Because close is synchronized and guarded by the flag, repeated or concurrent closes
        // release the lease at most once.
        if (closed) {
            return;
        }
        closed = true;

        StringBuilderUtils.releaseLease(listener);
    }
}
