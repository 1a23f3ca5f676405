/*
 * Builds a table from IntroSkipMode ordinals to switch labels: off gets 1, showSkipButton 2 and
 * autoSkip 3, and any other ordinal stays 0.
 */
package app.playback2;

import com.ixvivan.player.models.IntroSkipMode;

public abstract class IntroSkipModeMapping {
    // Maps enum ordinals to switch case labels.
    public static final int[] $SwitchMap$com$mountains$player$models$IntroSkipMode;

    static {
        int[] ordinals = new int[IntroSkipMode.values().length];
        // Each entry is guarded so that a constant missing at run time raises a NoSuchFieldError
        // that is swallowed, leaving its slot at 0.
        try {
            ordinals[IntroSkipMode.off.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[IntroSkipMode.showSkipButton.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[IntroSkipMode.autoSkip.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mountains$player$models$IntroSkipMode = ordinals;
    }
}
