/*
 * Maps DanmuMatchMode ordinals to switch keys: HashAndFileName to 1, FileNameOnly to 2, others to
 * 0. A constant absent at run time is skipped and its NoSuchFieldError swallowed.
 */
package app.playback2;

import com.ixvivan.player.models.DanmuMatchMode;

public abstract class DanmuMatchModeMap {
    public static final int[] $SwitchMap$com$mountains$player$models$DanmuMatchMode;

    static {
        int[] iArr = new int[DanmuMatchMode.values().length];
        try {
            iArr[DanmuMatchMode.HashAndFileName.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DanmuMatchMode.FileNameOnly.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$mountains$player$models$DanmuMatchMode = iArr;
    }
}
