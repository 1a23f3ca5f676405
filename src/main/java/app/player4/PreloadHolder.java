/*
 * Forwards Media3 preload manager results to a PreloadController, setting its state to Complete or
 * Error and logging the item URI or the error message. Both callbacks write _state directly with
 * setValue, not through the compare-and-set loops the controller uses.
 */
package app.player4;

import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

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
            controller._state.setValue(PreloadState.Complete);
            MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
            // localConfiguration is null for an item built without a URI, which logs null.
            Log.d("ExoPreloadController", "onCompleted: " + (localConfiguration != null ? localConfiguration.uri : null));
        }
    }

    @Override
    public void onError(PreloadException error) {
        PreloadController controller = this.preloader;
        if (!controller.closed) {
            controller._state.setValue(PreloadState.Error);
            Log.w("ExoPreloadController", "onError: " + error.getMessage());
        }
    }
}
