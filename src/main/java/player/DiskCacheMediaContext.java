/*
 * Immutable value that describes one media item for the mpv disk cache: the URL it came from, the
 * URL actually loaded, how it is transported, and an optional cache key and directory. Equality
 * and hashing cover all five fields, so two contexts match only when every field agrees.
 */
package player;

import com.ixvivan.player.models.MediaTransportType;
import java.io.File;
import java.util.Objects;

/**
 * mpv 磁盘缓存使用的媒体上下文，包含传输形态与缓存身份。
 */
public final class DiskCacheMediaContext {
    public final String originalUrl;
    public final String loadUrl;
    public final MediaTransportType transportType;
    /**
     * Optional, as is diskCacheDirectory; either may be null, and each hashes as 0 when it is.
     */
    public final String diskCacheKey;
    public final File diskCacheDirectory;

    public DiskCacheMediaContext(
            String originalUrl,
            String loadUrl,
            MediaTransportType transportType,
            String diskCacheKey,
            File diskCacheDirectory
    ) {
        this.originalUrl = originalUrl;
        this.loadUrl = loadUrl;
        this.transportType = transportType;
        this.diskCacheKey = diskCacheKey;
        this.diskCacheDirectory = diskCacheDirectory;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiskCacheMediaContext)) {
            return false;
        }
        DiskCacheMediaContext other = (DiskCacheMediaContext) o;
        // transportType is compared by reference with ==, while the object fields use
        // null-tolerant Objects.equals.
        return Objects.equals(originalUrl, other.originalUrl)
                && Objects.equals(loadUrl, other.loadUrl)
                && transportType == other.transportType
                && Objects.equals(diskCacheKey, other.diskCacheKey)
                && Objects.equals(diskCacheDirectory, other.diskCacheDirectory);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over the fields, in the same order equals checks them.
        int result = originalUrl.hashCode();
        result = result * 31 + loadUrl.hashCode();
        result = result * 31 + transportType.hashCode();
        result = result * 31 + (diskCacheKey == null ? 0 : diskCacheKey.hashCode());
        result = result * 31 + (diskCacheDirectory == null ? 0 : diskCacheDirectory.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "MpvDiskCacheMediaContext(originalUrl=" + originalUrl + ", loadUrl=" + loadUrl
                + ", transportType=" + transportType + ", diskCacheKey=" + diskCacheKey
                + ", diskCacheDirectory=" + diskCacheDirectory + ")";
    }
}
