/*
 * Immutable parameter set for one native preload. Preloader.start passes its fields one by one,
 * together with the fixed connect timeout and TLS flag.
 */
package player;

import java.util.Objects;

/**
 * mpv 原生预加载请求参数。
 */
public final class MpvPreloadRequest {

    /**
     * Connect timeout in milliseconds, 15 s, sent with every start call.
     */
    static final long CONNECT_TIMEOUT_MS = 15000L;

    /**
     * Always true. It appears in start calls, hashCode and toString, but it cannot differ between
     * two requests, so it never affects equality.
     */
    static final boolean TLS_VERIFY = true;

    public final String sourceUrl;
    public final String cacheDirectory;
    public final String cacheKey;
    /**
     * Milliseconds, unlike the seconds used by MpvPlaybackRequest.startPositionSeconds.
     */
    public final long startPositionMs;
    public final String userAgent;
    public final String httpProxy;

    public MpvPreloadRequest(long startPositionMs, String sourceUrl, String cacheDirectory, String cacheKey, String userAgent, String httpProxy) {
        this.sourceUrl = sourceUrl;
        this.cacheDirectory = cacheDirectory;
        this.cacheKey = cacheKey;
        this.startPositionMs = startPositionMs;
        this.userAgent = userAgent;
        this.httpProxy = httpProxy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof MpvPreloadRequest) {
            MpvPreloadRequest other = (MpvPreloadRequest) o;
            // All six fields take part, so the same source and cache key with a different start
            // position count as a different request.
            return Objects.equals(sourceUrl, other.sourceUrl)
                    && cacheDirectory.equals(other.cacheDirectory)
                    && Objects.equals(cacheKey, other.cacheKey)
                    && startPositionMs == other.startPositionMs
                    && Objects.equals(userAgent, other.userAgent)
                    && httpProxy.equals(other.httpProxy);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // userAgent is the only field hashed with a null check.
        int result = sourceUrl.hashCode();
        result = result * 31 + cacheDirectory.hashCode();
        result = result * 31 + cacheKey.hashCode();
        result = result * 31 + Long.hashCode(startPositionMs);
        result = result * 31 + (userAgent == null ? 0 : userAgent.hashCode());
        result = result * 31 + httpProxy.hashCode();
        result = result * 31 + Boolean.hashCode(TLS_VERIFY);
        return result;
    }

    @Override
    public final String toString() {
        return "MpvPreloadRequest(sourceUrl=" + sourceUrl + ", cacheDirectory=" + cacheDirectory
                + ", cacheKey=" + cacheKey + ", startPositionMs=" + startPositionMs + ", userAgent=" + userAgent
                + ", httpProxy=" + httpProxy + ", tlsVerify=" + TLS_VERIFY + ")";
    }
}
