/*
 * Builds a table from each VideoAspect ordinal to a small case number for switch statements: Fit
 * is 1, Stretch 2 and Crop 3. Other constants stay 0, and a constant missing at run time leaves
 * its slot 0 instead of failing.
 */
package player;

import com.ixvivan.player.models.VideoAspect;

public abstract class VideoAspectSwitchMap {
    public static final int[] $SwitchMap$com$mountains$player$models$VideoAspect;

    static {
        int[] map = new int[VideoAspect.values().length];
        try {
            map[VideoAspect.Fit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[VideoAspect.Stretch.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[VideoAspect.Crop.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mountains$player$models$VideoAspect = map;
    }
}
