package app.player.ui2;

import androidx.compose.ui.Modifier;

/** The player panels' loading mark: an indeterminate circular progress indicator (danmaku details, subtitle search). */
public final class LoadingIndicators {
    private LoadingIndicators() {}

    /** A circular progress indicator with the given modifier; defaults bit 0 leaves the modifier out. */
    public static void loadingIndicator(Modifier modifier, j1.s_2 composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
        }
        // Only the modifier is given; color, stroke width, track color, cap and gap stay at their defaults.
        f1.f3_2.a(modifier, 0L, 0.0F, 0L, 0, 0.0F, composer, changed & 14, 62);
    }
}
