/*
 * Collects a trigger flow and, on each emitted value, takes a snapshot of the position, speed,
 * duration and playable item, the two boolean flows and MediaSessionManager.artwork, then pushes
 * it through updateSession. The emitted value is never used for the update itself, so each event
 * causes one full refresh from the latest state. The variant, fixed at construction, only decides
 * how the incoming value is cast.
 */
package app.playback2;

import android.graphics.Bitmap;

import playback.MediaItemInfo;

public final class PlaybackStateEmitter implements kotlinx.coroutines.flow.FlowCollector {
    public final int variant;
    public final MediaSessionManager controller;
    public final kotlinx.coroutines.flow.StateFlow duration;
    public final kotlinx.coroutines.flow.StateFlow isLoading;
    public final kotlinx.coroutines.flow.StateFlow paused;
    public final kotlinx.coroutines.flow.StateFlow playableItem;
    public final kotlinx.coroutines.flow.StateFlow position;
    public final kotlinx.coroutines.flow.StateFlow speed;

    public PlaybackStateEmitter(MediaSessionManager mediaSessionManager, kotlinx.coroutines.flow.StateFlow position, kotlinx.coroutines.flow.StateFlow speed, kotlinx.coroutines.flow.StateFlow duration, kotlinx.coroutines.flow.StateFlow playableItem, kotlinx.coroutines.flow.StateFlow paused, kotlinx.coroutines.flow.StateFlow isLoading, int variant) {
        this.variant = variant;
        this.controller = mediaSessionManager;
        this.position = position;
        this.speed = speed;
        this.duration = duration;
        this.playableItem = playableItem;
        this.paused = paused;
        this.isLoading = isLoading;
    }

    // Variant 0 collects Unit events, the other variant collects numbers; both push the current state.
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Both branches read the same flows in the same order; a trigger of the wrong type throws
        // ClassCastException before any flow is read.
        switch (this.variant) {
            case 0: {
                kotlin.Unit unit = (kotlin.Unit) obj;
                // The position and duration flows must hold Numbers, truncated here to int
                // seconds, while speed keeps its fraction as a double, e.g. 1.5.
                int intValue = ((Number) this.position.getValue()).intValue();
                double value = ((Number) this.speed.getValue()).doubleValue();
                int intValue2 = ((Number) this.duration.getValue()).intValue();
                MediaItemInfo value2 = (MediaItemInfo) this.playableItem.getValue();
                // Unboxing throws NullPointerException if either boolean flow holds null.
                boolean booleanValue = (Boolean) this.paused.getValue();
                boolean booleanValue2 = (Boolean) this.isLoading.getValue();
                MediaSessionManager mediaSessionManager = this.controller;
                // Artwork is read at emit time, so a new bitmap set in artwork is picked up by
                // this emitter only on its next trigger.
                mediaSessionManager.updateSession(intValue, value, intValue2, value2, booleanValue, booleanValue2, (Bitmap) mediaSessionManager.artwork.getValue());
                return fk.c0_2.a;
            }
            default: {
                ((Number) obj).intValue();
                int intValue = ((Number) this.position.getValue()).intValue();
                double value = ((Number) this.speed.getValue()).doubleValue();
                int intValue2 = ((Number) this.duration.getValue()).intValue();
                MediaItemInfo value2 = (MediaItemInfo) this.playableItem.getValue();
                boolean booleanValue = (Boolean) this.paused.getValue();
                boolean booleanValue2 = (Boolean) this.isLoading.getValue();
                MediaSessionManager mediaSessionManager = this.controller;
                mediaSessionManager.updateSession(intValue, value, intValue2, value2, booleanValue, booleanValue2, (Bitmap) mediaSessionManager.artwork.getValue());
                return fk.c0_2.a;
            }
        }
    }
}
