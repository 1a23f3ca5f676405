package w3;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

/**
 * Wrapper adapter: ui's DialogProperties as R8 names it (`w3.s_2`), made with R8's form of the $default constructor,
 * in which the app's own argument (usePlatformDefaultWidth = false) is folded in: mask bits 1 and 2 leave
 * dismissOnBackPress and dismissOnClickOutside at their defaults (true).
 */
public final class s_2 {
    public final DialogProperties real;

    public s_2(int mask) {
        this.real = new DialogProperties((mask & 1) != 0, (mask & 2) != 0, SecureFlagPolicy.Inherit, false, true, "");
    }
}
