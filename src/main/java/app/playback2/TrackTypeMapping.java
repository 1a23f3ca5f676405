/*
 * Builds a fixed table of switch labels indexed by TrackType ordinal: slot 2 gets 1, slot 0 gets
 * 2, slot 1 gets 3, and any further slots stay 0.
 */
package app.playback2;

import settings.TrackType;

public abstract class TrackTypeMapping {
    // Maps enum ordinals to switch case labels.
    public static final int[] $SwitchMap$settings$TrackType;

    static {
        int[] ordinals = new int[TrackType.values().length];
        try {
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$settings$TrackType = ordinals;
    }
}
