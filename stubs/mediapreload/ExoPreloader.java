package mediapreload;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

/**
 * Adapter, not Media3 itself: a wrapper of the DefaultPreloadManager under the name and members the
 * sources give it, for a preloader that holds one item: {@code setMediaItem(item)} = add(item, 0),
 * {@code prepare} = invalidate, {@code stop} = reset, {@code getMediaSource} and {@code release} as they
 * are. {@link #manager} is the real manager.
 */
public final class ExoPreloader {
    public final DefaultPreloadManager manager;

    public ExoPreloader(DefaultPreloadManager manager) {
        this.manager = manager;
    }

    public void setMediaItem(MediaItem mediaItem) {
        manager.add(mediaItem, 0);
    }

    public void prepare() {
        manager.invalidate();
    }

    public void stop() {
        manager.reset();
    }

    public MediaSource getMediaSource(MediaItem mediaItem) {
        return manager.getMediaSource(mediaItem);
    }

    public void release() {
        manager.release();
    }
}
