package v0;

import androidx.compose.ui.draw.AlphaKt;

/** Facade: ui's AlphaKt under R8's name `v0.c_2`; Modifiers come back wrapped as v1.r. */
public final class c_2 {
    private c_2() {}

    /** Modifier.alpha(alpha) */
    public static v1.r a(androidx.compose.ui.Modifier modifier, float alpha) {
        return v1.r.of(AlphaKt.alpha(v1.r.unwrap(modifier), alpha));
    }
}
