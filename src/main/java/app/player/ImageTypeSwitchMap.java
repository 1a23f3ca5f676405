/*
 * Holds a table from each ImageType constant's ordinal to a case number from 1 to 4, so code can
 * choose a branch for an ImageType through a plain int index.
 */
package app.player;

import com.ixvivan.player.models.ImageType;

public abstract class ImageTypeSwitchMap {
    public static final int[] $SwitchMap$com$mountains$player$models$ImageType;

    static {
        // Sized from values() at class load, so any ordinal with no entry keeps the default 0.
        int[] map = new int[ImageType.values().length];
        // Each entry is guarded in case the constant is missing at runtime
        try {
            map[ImageType.Primary.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ImageType.Backdrop.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ImageType.Thumb.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ImageType.Logo.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mountains$player$models$ImageType = map;
    }
}
