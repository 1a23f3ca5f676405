/*
 * Maps each VideoAspect ordinal to a switch case number: Stretch 1, Fit 2, Crop 3. A constant
 * missing at run time leaves its slot at 0 without failing initialisation.
 */
package app.player4;

import com.ixvivan.player.models.VideoAspect;

public abstract class VideoAspectSwitchMap {
	public static final int[] $SwitchMap$com$mountains$player$models$VideoAspect;

	static {
		int[] is = new int[VideoAspect.values().length];
		try {
			is[VideoAspect.Stretch.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[VideoAspect.Fit.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[VideoAspect.Crop.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$mountains$player$models$VideoAspect = is;
	}
}
