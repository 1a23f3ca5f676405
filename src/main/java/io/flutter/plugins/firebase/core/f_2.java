package io.flutter.plugins.firebase.core;

import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.source.preload.TargetPreloadStatusControl;

import app.player4.PreloadController;

/**
 * R8-merged lambdas under one name; written with the kind the build's callers use. Kind 9: the Exo
 * preload manager's target status (ExoPlayerSession), which loads the next item from the position
 * its PreloadController was given.
 */
public final class f_2 implements TargetPreloadStatusControl<Integer, DefaultPreloadManager.PreloadStatus> {
    /** How much of the next item is loaded ahead (chosen here; the callers give no length). */
    public static final long PRELOAD_DURATION_MS = 5000L;

    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public DefaultPreloadManager.PreloadStatus getTargetPreloadStatus(Integer rankingData) {
        PreloadController controller = (PreloadController) this.target;
        return DefaultPreloadManager.PreloadStatus.specifiedRangeLoaded(controller.preloadPositionMs, PRELOAD_DURATION_MS);
    }
}
