package app.player.ui2;

/** Restart block (composer, changed) of SubtitleUiKt.SliderRow: runs it again with the same arguments. */
public final class SliderRowUpdate implements kotlin.jvm.functions.Function2 {
    private final boolean enabled;
    private final String title;
    private final String valueText;
    private final float value;
    private final sk.k_2 onValueChange;
    private final kotlin.ranges.ClosedFloatingPointRange valueRange;
    private final int steps;
    private final int changed;
    private final int defaults;

    public SliderRowUpdate(boolean enabled, String title, String valueText, float value, sk.k_2 onValueChange,
            kotlin.ranges.ClosedFloatingPointRange valueRange, int steps, int changed, int defaults) {
        this.enabled = enabled;
        this.title = title;
        this.valueText = valueText;
        this.value = value;
        this.onValueChange = onValueChange;
        this.valueRange = valueRange;
        this.steps = steps;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        SubtitleUiKt.SliderRow(enabled, title, valueText, value, onValueChange, valueRange, steps, (j1.s_2) composer,
                j1.b_2.B(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
