/*
 * Maps each VideoAspect ordinal to a switch case number: Stretch is 1, Crop 2, Fit 3, and any
 * other constant 0. A NoSuchFieldError for an absent constant leaves its slot at 0 instead of
 * failing class initialization.
 */
package app.player4;

import com.ixvivan.player.models.VideoAspect;

public abstract class VideoAspectMap {
    public static final int[] $SwitchMap$com$mountains$player$models$VideoAspect;

    static {
        int[] mapping = new int[VideoAspect.values().length];
        try {
            mapping[VideoAspect.Stretch.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VideoAspect.Crop.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VideoAspect.Fit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mountains$player$models$VideoAspect = mapping;
    }
}
