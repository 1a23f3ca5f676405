package c7;

import androidx.media3.common.MediaItem;

/**
 * Stand-in for Media3's BasePreloadManager.MediaSourceHolder (a protected inner class) under R8's name
 * `c7.f_2`, reduced to its item `C`. Only the completion event R8 merged into CallbackAdapter reads it;
 * Media3's own preload manager sends that event to PreloadHolder directly.
 */
public class f_2 {
    public final MediaItem C;

    public f_2(MediaItem mediaItem) {
        this.C = mediaItem;
    }
}
