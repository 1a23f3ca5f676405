package app.player.ui2;

import androidx.compose.ui.Modifier;

import app.player.PlayerViewModel;

/**
 * The intro-skip panel and its rows under the names the decompiled callers use, with their argument
 * order: each takes the app's Composer (j1.s_2) and hands the runtime's Composer to the composable in
 * SourceInfoPanels.kt.
 */
public final class IntroSkipComposables {
    private IntroSkipComposables() {}

    /** [SkipIntroOutro] */
    public static void IntroSkipSettings(int changed, PlayerViewModel viewModel, j1.s_2 composer, sk.a_2 onDismiss, Modifier modifier) {
        SourceInfoPanelsKt.IntroSkipPanel(viewModel, onDismiss, v1.r.unwrap(modifier), composer.real, 0);
        composer.sync();
    }

    /** A labelled switch (ToggleRowContent). */
    public static void ToggleRow(boolean checked, String label, boolean enabled, kotlin.jvm.functions.Function1 onToggle, j1.s_2 composer, int changed) {
        SourceInfoPanelsKt.ToggleRow(checked, label, enabled, onToggle, composer.real, 0);
        composer.sync();
    }

    /** A labelled slider (SubtitleTimingContent: the intro start and end times). */
    public static void LocationRow(String label, String valueText, float value, kotlin.jvm.functions.Function1 onValueChange,
            kotlin.ranges.ClosedFloatingPointRange range, int steps, kotlin.jvm.functions.Function0 onSet, j1.s_2 composer, int changed) {
        SourceInfoPanelsKt.SliderRow(label, valueText, value, onValueChange, range, steps, onSet, composer.real, 0);
        composer.sync();
    }
}
