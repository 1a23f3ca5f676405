package u8;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/**
 * Facade: foundation's ScrollKt under R8's name `u8.a_2`, taking the app's Composer (see j1.s_2). R8 merged
 * verticalScroll and horizontalScroll into one function with an isVertical flag.
 */
public final class a_2 {
    private a_2() {}

    /** rememberScrollState(initial); mask bit 1 leaves initial at 0 */
    public static ScrollState e(int initial, j1.s_2 composer, int mask) {
        ScrollState state = ScrollKt.rememberScrollState(initial, composer.real, 0, mask);
        composer.sync();
        return state;
    }

    /** Modifier.verticalScroll(state) when vertical, else Modifier.horizontalScroll(state); enabled, no reversal */
    public static v1.r f(Modifier modifier, ScrollState state, boolean vertical) {
        Modifier real = v1.r.unwrap(modifier);
        return v1.r.of(vertical ? ScrollKt.verticalScroll(real, state, true, null, false)
                : ScrollKt.horizontalScroll(real, state, true, null, false));
    }
}
