/*
 * Maps each VideoAspect ordinal to a switch case number: Fit 1, Stretch 2, Crop 3, and any other
 * constant 0. Each try skips a constant absent at run time instead of failing class setup.
 */
package app.player.ui2;

import com.ixvivan.player.models.VideoAspect;

public abstract class VideoAspectMapping {
    public static final int[] $SwitchMap$com$mountains$player$models$VideoAspect;

    static {
        int[] is = new int[VideoAspect.values().length];
        try {
            is[VideoAspect.Fit.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            is[VideoAspect.Stretch.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            is[VideoAspect.Crop.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mountains$player$models$VideoAspect = is;
    }
}
