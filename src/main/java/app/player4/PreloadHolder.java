package app.player4;

import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds a single PreloadController reference.
 */
public final class PreloadHolder implements PreloadManagerListener {
    public final PreloadController preloader;

    public PreloadHolder(PreloadController controller) {
        this.preloader = controller;
    }

    /** A closed controller is left untouched. */
    @Override
    public void onCompleted(MediaItem mediaItem) {
        PreloadController controller = this.preloader;
        if (!controller.closed) {
            MutableStateFlow state = controller._state;
            Object current;
            do {
                current = state.getValue();
            } while (!state.compareAndSet(current, PreloadState.Complete));
            MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
            Log.d("ExoPreloadController", "onCompleted: " + (localConfiguration != null ? localConfiguration.uri : null));
        }
    }

    @Override
    public void onError(PreloadException error) {
        PreloadController controller = this.preloader;
        if (!controller.closed) {
            MutableStateFlow state = controller._state;
            Object current;
            do {
                current = state.getValue();
            } while (!state.compareAndSet(current, PreloadState.Error));
            Log.w("ExoPreloadController", "onError: " + error.getMessage());
        }
    }
}
