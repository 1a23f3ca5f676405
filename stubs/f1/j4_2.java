package f1;

import androidx.compose.ui.Modifier;

/** Facade: material3's Slider under R8's name `f1.j4_2`, taking the app's Composer (see j1.s_2). */
public final class j4_2 {
    private j4_2() {}

    /**
     * Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors,
     * interactionSource); R8 dropped onValueChangeFinished, which the defaults mask (bit 6) leaves at its default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(float value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled,
            kotlin.ranges.ClosedFloatingPointRange valueRange, int steps, p3_2 colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, j1.s_2 composer,
            int changed, int defaults) {
        androidx.compose.material3.SliderKt.Slider(value, onValueChange, modifier == null ? null : v1.r.unwrap(modifier),
                enabled, valueRange, steps, null, colors == null ? null : colors.real, interactionSource, composer.real,
                changed, defaults);
        composer.sync();
    }

    /** An alignment line of material3 that a merged measure lambda (f1.u3_2 mode 0) reports (see s2.u1_2). */
    public static final s2.u1_2 f = new s2.u1_2();
}
