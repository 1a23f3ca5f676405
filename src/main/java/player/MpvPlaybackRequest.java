/*
 * Immutable description of one mpv load: the source and effective URLs, transport type, optional
 * start position, optional disk-cache identity, and two flags, tagged by requestId. Changes
 * produce new instances, as withFileLoaded does. Equality spans all nine fields, so two loads that
 * differ only in requestId are distinct.
 */
package player;

import com.ixvivan.player.models.MediaTransportType;
import java.io.File;
import java.util.Objects;

/**
 * mpv 播放请求：媒体地址、传输形态、磁盘缓存身份与加载状态。
 */
public final class MpvPlaybackRequest {
    public final String originalUrl;
    public final String loadUrl;
    public final MediaTransportType transportType;
    /**
     * Optional and in seconds; hashes as 0 when null.
     */
    public final Long startPositionSeconds;
    public final String diskCacheKey;
    public final File diskCacheDirectory;
    /**
     * Copied unchanged by withFileLoaded, so only a constructor call sets it.
     */
    public final boolean diskCacheFallbackAttempted;
    /**
     * The only field that withFileLoaded changes.
     */
    public final boolean fileLoaded;
    /**
     * Separates otherwise identical requests, since it takes part in equals and hashCode.
     */
    public final long requestId;

    public MpvPlaybackRequest(
            String originalUrl,
            String loadUrl,
            MediaTransportType transportType,
            Long startPositionSeconds,
            String diskCacheKey,
            File diskCacheDirectory,
            boolean diskCacheFallbackAttempted,
            boolean fileLoaded,
            long requestId
    ) {
        this.originalUrl = originalUrl;
        this.loadUrl = loadUrl;
        this.transportType = transportType;
        this.startPositionSeconds = startPositionSeconds;
        this.diskCacheKey = diskCacheKey;
        this.diskCacheDirectory = diskCacheDirectory;
        this.diskCacheFallbackAttempted = diskCacheFallbackAttempted;
        this.fileLoaded = fileLoaded;
        this.requestId = requestId;
    }

    /**
     * 返回仅 fileLoaded 不同的副本。
     */
    public static MpvPlaybackRequest withFileLoaded(MpvPlaybackRequest request, boolean fileLoaded) {
        // Every other field, requestId included, is carried over as is, so the copy still stands
        // for the same load.
        return new MpvPlaybackRequest(
                request.originalUrl,
                request.loadUrl,
                request.transportType,
                request.startPositionSeconds,
                request.diskCacheKey,
                request.diskCacheDirectory,
                request.diskCacheFallbackAttempted,
                fileLoaded,
                request.requestId
        );
    }

    public final boolean hasDiskCache() {
        // Both the key and the directory are required; a request with only one of them reports no
        // disk cache.
        return diskCacheKey != null &&
                diskCacheDirectory != null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof MpvPlaybackRequest) {
            MpvPlaybackRequest other = (MpvPlaybackRequest) o;
            // transportType is compared by reference with ==, the other object fields with
            // Objects.equals, and the booleans and requestId by value.
            return Objects.equals(originalUrl, other.originalUrl)
                    && Objects.equals(loadUrl, other.loadUrl)
                    && transportType == other.transportType
                    && Objects.equals(startPositionSeconds, other.startPositionSeconds)
                    && Objects.equals(diskCacheKey, other.diskCacheKey)
                    && Objects.equals(diskCacheDirectory, other.diskCacheDirectory)
                    && diskCacheFallbackAttempted == other.diskCacheFallbackAttempted
                    && fileLoaded == other.fileLoaded
                    && requestId == other.requestId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same field order as equals with the usual 31 multiplier; the nullable start
        // position and cache fields contribute 0 when null.
        int result = originalUrl.hashCode();
        result = result * 31 + loadUrl.hashCode();
        result = result * 31 + transportType.hashCode();
        result = result * 31 + (startPositionSeconds == null ? 0 : startPositionSeconds.hashCode());
        result = result * 31 + (diskCacheKey == null ? 0 : diskCacheKey.hashCode());
        result = result * 31 + (diskCacheDirectory == null ? 0 : diskCacheDirectory.hashCode());
        result = result * 31 + Boolean.hashCode(diskCacheFallbackAttempted);
        result = result * 31 + Boolean.hashCode(fileLoaded);
        result = result * 31 + Long.hashCode(requestId);
        return result;
    }

    @Override
    public final String toString() {
        return "MpvPlaybackRequest(originalUrl=" + originalUrl + ", loadUrl=" + loadUrl + ", transportType="
                + transportType + ", startPositionSeconds=" + startPositionSeconds + ", diskCacheKey=" + diskCacheKey
                + ", diskCacheDirectory=" + diskCacheDirectory + ", diskCacheFallbackAttempted="
                + diskCacheFallbackAttempted + ", fileLoaded=" + fileLoaded + ", requestId=" + requestId + ")";
    }
}
