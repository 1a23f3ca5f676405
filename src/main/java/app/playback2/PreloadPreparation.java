/*
 * Immutable result of preparing an item for preloading: the item, its playback info, the chosen
 * source, a start position in whole seconds and an optional disk cache context. equals, hashCode
 * and toString cover all five fields. Only mpvCacheContext may be null without breaking hashCode.
 */
package app.playback2;

import com.ixvivan.player.models.PlaybackInfo;

import playback.EmbyPlayableItem;
import playback.EmbyPlayableSource;
import player.DiskCacheMediaContext;

/**
 * 预加载准备结果。
 * 包含 EmbyPlayableItem、PlaybackInfo、EmbyPlayableSource 和可选的 MPV 缓存配置。
 */
public final class PreloadPreparation {
    public final EmbyPlayableItem item;
    public final PlaybackInfo playbackInfo;
    public final EmbyPlayableSource source;
    /**
     * Whole seconds, unlike the Duration positions used by PlaybackStatus.
     */
    public final int startPositionSeconds;
    public final DiskCacheMediaContext mpvCacheContext; // 可选的 MPV 缓存配置

    public PreloadPreparation(
            EmbyPlayableItem item,
            PlaybackInfo playbackInfo,
            EmbyPlayableSource source,
            int startPositionSeconds,
            DiskCacheMediaContext mpvCacheContext
    ) {
        this.item = item;
        this.playbackInfo = playbackInfo;
        this.source = source;
        this.startPositionSeconds = startPositionSeconds;
        this.mpvCacheContext = mpvCacheContext;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreloadPreparation)) return false;

        PreloadPreparation that = (PreloadPreparation) o;

        if (!tk.k_2.b(this.item, that.item)) return false;
        if (!tk.k_2.b(this.playbackInfo, that.playbackInfo)) return false;
        if (!tk.k_2.b(this.source, that.source)) return false;
        if (this.startPositionSeconds != that.startPositionSeconds) return false;
        return tk.k_2.b(this.mpvCacheContext, that.mpvCacheContext);
    }

    @Override
    public int hashCode() {
        // item, playbackInfo and source are dereferenced directly, so a null in any of them makes
        // hashCode throw NullPointerException.
        int result = item.hashCode();
        result = 31 * result + playbackInfo.hashCode();
        result = 31 * result + source.hashCode();
        result = 31 * result + startPositionSeconds;
        // A null cache context adds 0, so two preparations without one can still hash alike.
        result = 31 * result + (mpvCacheContext == null ? 0 : mpvCacheContext.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PreloadPreparation(item=" + item +
               ", playbackInfo=" + playbackInfo +
               ", source=" + source +
               ", startPositionSeconds=" + startPositionSeconds +
               ", mpvCacheContext=" + mpvCacheContext + ")";
    }
}
