/*
 * Builds a table once, when the class is loaded, that is indexed by PlayerOrientation ordinal. It
 * gives case numbers 1 to 6 to the six listed constants and 0 to any other, so switches can branch
 * on fixed numbers rather than ordinals. Each store catches NoSuchFieldError, so a constant absent
 * at run time leaves its slot at 0 instead of failing class initialisation.
 */
package app.player;

import com.ixvivan.player.models.PlayerOrientation;

/**
 * Switch table that maps {@link PlayerOrientation} constants to case indices.
 */
public abstract class PlayerOrientationSwitchMap {
    public static final int[] $SwitchMap$com$mountains$player$models$PlayerOrientation;

    static {
        int[] table = new int[PlayerOrientation.values().length];
        try {
            table[PlayerOrientation.Sensor.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[PlayerOrientation.Video.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[PlayerOrientation.Landscape.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[PlayerOrientation.SensorLandscape.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[PlayerOrientation.Portrait.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[PlayerOrientation.SensorPortrait.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mountains$player$models$PlayerOrientation = table;
    }
}
