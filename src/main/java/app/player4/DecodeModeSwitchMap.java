/*
 * Builds a table from each ExoDecodeMode ordinal to a switch case number: PreferSoftware 1,
 * PreferHardware 2, HardwareOnly 3; any other constant stays 0.
 */
package app.player4;

import com.ixvivan.player.models.ExoDecodeMode;

public abstract class DecodeModeSwitchMap {
	public static final int[] $SwitchMap$com$mountains$player$models$ExoDecodeMode;

	static {
		int[] is = new int[ExoDecodeMode.values().length];
		// Each entry is guarded on its own, so a constant missing at run time leaves its slot at 0
		// instead of failing class initialisation.
		try {
			is[ExoDecodeMode.PreferSoftware.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[ExoDecodeMode.PreferHardware.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[ExoDecodeMode.HardwareOnly.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$mountains$player$models$ExoDecodeMode = is;
	}
}
